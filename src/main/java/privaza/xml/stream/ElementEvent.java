/*
 * Base for tag events; each keeps the qualified name given at construction and never changes it.
 */
package privaza.xml.stream;

/** A start or end tag. */
public abstract class ElementEvent implements XMLEvent {
    private final String qualifiedName;

    protected ElementEvent(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }
}
