package com.belrivan.muslimbaby;

/**
 * Style of a TemplateView's native ad, made by its Builder.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
