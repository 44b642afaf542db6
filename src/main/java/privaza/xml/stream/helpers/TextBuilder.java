/*
 * Drains events from an XMLEventStream and writes them back out as markup text. Text events and
 * start and end tags are appended with minimal escaping, and other events are skipped. Reading
 * stops at the first end tag that has no matching start, so a stream positioned inside an element
 * yields only that element's remaining content.
 */
package privaza.xml.stream.helpers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import privaza.xml.stream.ElementEvent;
import privaza.xml.stream.EndElementEvent;
import privaza.xml.stream.StartElementEvent;
import privaza.xml.stream.TextEvent;
import privaza.xml.stream.XMLEvent;
import privaza.xml.stream.XMLEventStream;

public class TextBuilder {
    public static String process(XMLEventStream stream) throws SAXException {
        StringBuffer buf = new StringBuffer();
        int openTags = 0;
        int closeTags = 0;

        while (stream.hasNext()) {
            XMLEvent e = stream.next();
            if (!(e instanceof ElementEvent)) {
                // not start or end - text or comment?
                if (e instanceof TextEvent) {
                    TextEvent te = (TextEvent) e;
                    // Only & and < are escaped in text. & is replaced first so the entity just
                    // inserted for < is not escaped again.
                    buf.append(te.getText().replace("&", "&amp;").replace("<", "&lt;"));
                }
                continue;
            }

            // its a start or end tag
            if (e instanceof StartElementEvent) {
                openTags++;

                // Process the start tag
                StartElementEvent start = (StartElementEvent) e;

                buf.append("<");
                buf.append(start.getQualifiedName());

                // Do the attributes
                Attributes attrs = start.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    buf.append(" ");
                    buf.append(attrs.getQName(i));
                    buf.append("='");
                    // Values are wrapped in single quotes, so ' is escaped here as well as & and
                    // <.
                    buf.append(attrs.getValue(i).replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;"));
                    buf.append("'");
                }
                buf.append(">");
            }
            // end element
            else {
                // An ElementEvent that is neither start nor end is skipped without being counted.
                if (!(e instanceof EndElementEvent)) {
                    continue;
                }

                closeTags++;

                // The counts are running totals, not a depth. With open, close, close, the second
                // close gives closeTags 2 > openTags 1, so it ends the loop after being read from
                // the stream but is never appended.
                if (closeTags > openTags) {
                    // BREAK, if more closing than opening tags.
                    break;
                }

                // Process the end tag
                EndElementEvent end = (EndElementEvent) e;

                buf.append("</");
                buf.append(end.getQualifiedName());
                buf.append(">");
            }
        }
        return buf.toString();
    }
}
