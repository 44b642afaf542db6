/*
 * Start-tag event holding the qualified name and the attributes object passed in.
 */
package privaza.xml.stream;

import org.xml.sax.Attributes;

/** A start tag with its attributes. */
public class StartElementEvent extends ElementEvent {
    private final Attributes attributes;

    public StartElementEvent(String qualifiedName, Attributes attributes) {
        super(qualifiedName);
        this.attributes = attributes;
    }

    /**
     * Returns the stored object itself, so callers see any later change to it.
     */
    public Attributes getAttributes() {
        return attributes;
    }
}
