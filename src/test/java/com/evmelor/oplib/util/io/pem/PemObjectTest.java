/*
 * Checks that a PemObject serves as its own PemObjectGenerator and starts with an empty header
 * list that rejects changes, and that PemGenerationException keeps the cause it was given.
 */
package com.evmelor.oplib.util.io.pem;

import static org.junit.Assert.*;

import org.junit.Test;

public class PemObjectTest {
    @Test
    public void pemObjectIsItsOwnGenerator() throws Exception
    {
        PemObjectGenerator generator = new PemObject("CERTIFICATE", new byte[] {1, 2});
        PemObject pem = generator.generate();
        assertSame(generator, pem);
        assertTrue(pem.getHeaders().isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> pem.getHeaders().add("h"));
        Exception cause = new Exception("bad");
        assertSame(cause, new PemGenerationException("no pem", cause).getCause());
    }
}
