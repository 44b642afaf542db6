/*
 * Tests TextBuilder.process on a stream positioned just inside an element: it must return that
 * element's content re-serialized as markup and leave the stream just after the element's end tag.
 */
package privaza.xml.stream.helpers;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.InputSource;

import privaza.xml.stream.ElementEvent;
import privaza.xml.stream.XMLEventStream;

public class TextBuilderTest {
    /**
     * Consumes the root's and first child's start tags, leaving the stream at the child's content.
     */
    private static XMLEventStream onSecondElement(String xml) throws Exception {
        XMLEventStream stream = new XMLEventStream(new InputSource(new StringReader(xml)));
        stream.next();
        stream.next();
        return stream;
    }

    @Test
    public void rebuildsElementContentAndConsumesItsEndTag() throws Exception {
        XMLEventStream stream = onSecondElement("<r><p>a&amp;<b t=\"it's &amp; &lt;\">c&lt;</b>d</p><q/></r>");
        // Attributes come back single-quoted, with the apostrophe escaped as &apos; and entities
        // re-escaped.
        assertEquals("a&amp;<b t='it&apos;s &amp; &lt;'>c&lt;</b>d", TextBuilder.process(stream));
        assertEquals("q", ((ElementEvent) stream.next()).getQualifiedName());
    }

    @Test
    public void emptyElementGivesEmptyStringAndConsumesOnlyItsEndTag() throws Exception {
        XMLEventStream stream = onSecondElement("<r><p/></r>");
        assertEquals("", TextBuilder.process(stream));
        assertEquals("r", ((ElementEvent) stream.next()).getQualifiedName());
    }
}
