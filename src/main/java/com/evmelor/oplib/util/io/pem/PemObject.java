package com.evmelor.oplib.util.io.pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A generic PEM object - basically a BASE64 encoded object with "tags",
 * headers and a footer.
 */
public class PemObject
    implements PemObjectGenerator
{
    /**
     * Shared read-only empty list, so header-less objects never allocate and cannot be mutated
     * through getHeaders.
     */
    private static final List EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

    private String type;
    private List headers;
    private byte[] content;

    /**
     * Generic constructor for object without headers.
     *
     * @param type pem object type.
     * @param content the binary content of the object.
     */
    public PemObject(
        String type,
        byte[] content)
    {
        this(type, EMPTY_LIST, content);
    }

    /**
     * Generic constructor for object with headers.
     *
     * @param type pem object type.
     * @param headers a list of PemHeader objects.
     * @param content the binary content of the object.
     */
    public PemObject(
        String type,
        List headers,
        byte[] content)
    {
        this.type = type;
        // Wraps the caller's list in a read-only view; later changes to the original list still
        // show through it.
        this.headers = Collections.unmodifiableList(headers);
        // The array is stored as given, so callers that change it later change this object's
        // content.
        this.content = content;
    }

    public String getType()
    {
        return type;
    }

    public List getHeaders()
    {
        return headers;
    }

    public byte[] getContent()
    {
        return content;
    }

    /**
     * A PemObject is already its own generated form, so generation just returns this and never
     * throws.
     */
    public PemObject generate()
        throws PemGenerationException
    {
        return this;
    }
}
