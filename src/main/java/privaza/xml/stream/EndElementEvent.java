/*
 * An end-tag event carrying only the closing tag's qualified name.
 */
package privaza.xml.stream;

/** An end tag. */
public class EndElementEvent extends ElementEvent {
    public EndElementEvent(String qualifiedName) {
        super(qualifiedName);
    }
}
