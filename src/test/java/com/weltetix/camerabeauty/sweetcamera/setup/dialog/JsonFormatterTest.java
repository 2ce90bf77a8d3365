package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonFormatterTest {

    @Test
    public void breaksLinesAndIndentsNestedObjects() {
        // No space follows a colon, and the array's element 2 sits four spaces in (depth two)
        // before its bracket closes back at two.
        assertEquals("{\n  \"a\":1,\n  \"b\":[\n    2\n  ]\n}", JsonFormatter.format("{\"a\":1,\"b\":[2]}"));
    }

    @Test
    public void copiesStringsWithTheirBracesCommasAndEscapedQuotesUnchanged() {
        assertEquals("{\n  \"k\":\"x,{\\\"y\\\"}\"\n}", JsonFormatter.format("{\"k\":\"x,{\\\"y\\\"}\"}"));
    }

    @Test
    public void decodesUnicodeEscapesAndReturnsNullForNull() {
        assertEquals("{\n  \"t\":\"A\"\n}", JsonFormatter.format("{\"t\":\"\\u0041\"}"));
        assertNull(JsonFormatter.format(null));
    }
}
