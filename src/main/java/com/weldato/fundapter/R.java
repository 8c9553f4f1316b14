package com.weldato.fundapter;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131165307;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623969;

        private string() {
        }
    }
}
