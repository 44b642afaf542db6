/*
 * Parses the whole input in the constructor, turning each SAX start-tag, end-tag and character
 * callback into an event on a FIFO queue, which hasNext and next then drain in document order.
 * Parse errors therefore surface from the constructor, not from next.
 */
package privaza.xml.stream;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/** Reads a whole document with the JDK's SAX parser, then hands out its events in document order. */
public class XMLEventStream {
    private final Queue<XMLEvent> events = new ArrayDeque<>();

    public XMLEventStream(InputSource source) throws SAXException, IOException {
        DefaultHandler handler = new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attrs) {
                // SAX reuses its Attributes object, so keep a copy
                events.add(new StartElementEvent(qName, new AttributesImpl(attrs)));
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                events.add(new EndElementEvent(qName));
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                // Copies the range out because the char buffer belongs to the parser.
                events.add(new TextEvent(new String(ch, start, length)));
            }
        };
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(source, handler);
        } catch (ParserConfigurationException e) {
            // Rewraps the parser setup failure so the constructor declares only SAXException and
            // IOException.
            throw new SAXException(e);
        }
    }

    public boolean hasNext() {
        return !events.isEmpty();
    }

    public XMLEvent next() {
        // Queue.remove throws NoSuchElementException once empty, so callers check hasNext first.
        return events.remove();
    }
}
