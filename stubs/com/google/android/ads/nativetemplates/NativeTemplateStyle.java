// Stand-in for the native templates' style: the stand-in TemplateView has one look only.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build()
        {
            return new NativeTemplateStyle();
        }
    }
}
