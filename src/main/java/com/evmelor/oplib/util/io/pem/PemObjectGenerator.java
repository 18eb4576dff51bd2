/*
 * Declares one operation that yields a PemObject or throws PemGenerationException.
 */
package com.evmelor.oplib.util.io.pem;

public interface PemObjectGenerator
{
    PemObject generate()
        throws PemGenerationException;
}
