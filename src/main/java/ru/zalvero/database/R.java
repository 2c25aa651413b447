package ru.zalvero.database;

public final class R {

    private R() {}

    public static final class string {

        public static final int app_name = 2131886177;
        public static final int you = 2131887255;
        public static final int day_off = 2131886685;
        public static final int image = 2131886865;

        private string() {}

    }

}
