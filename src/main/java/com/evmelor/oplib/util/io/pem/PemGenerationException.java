/*
 * An IOException reporting failure to produce a PEM object, optionally keeping an underlying cause
 * that getCause returns.
 */
package com.evmelor.oplib.util.io.pem;

import java.io.IOException;

public class PemGenerationException
    extends IOException
{
    private Throwable cause;

    public PemGenerationException(String message, Throwable cause)
    {
        super(message);

        this.cause = cause;
    }

    public PemGenerationException(String message)
    {
        super(message);
    }

    public Throwable getCause()
    {
        return cause;
    }
}
