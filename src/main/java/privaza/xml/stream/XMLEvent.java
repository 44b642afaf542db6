package privaza.xml.stream;

/** One event read from an XML document. */
public interface XMLEvent {
}
