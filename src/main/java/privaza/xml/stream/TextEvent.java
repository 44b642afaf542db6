/*
 * One run of character data; SAX may split a single text span across several such events.
 */
package privaza.xml.stream;

/** Character data. */
public class TextEvent implements XMLEvent {
    private final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
