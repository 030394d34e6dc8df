package com.qw.soul;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int permission_calender = 2131755294;
        public static final int permission_call = 2131755295;
        public static final int permission_camera = 2131755296;
        public static final int permission_contact = 2131755297;
        public static final int permission_jump_failed = 2131755301;
        public static final int permission_location = 2131755302;
        public static final int permission_microphone = 2131755303;
        public static final int permission_phone_status = 2131755315;
        public static final int permission_sensor = 2131755317;
        public static final int permission_sms = 2131755318;
        public static final int permission_storage = 2131755319;
        public static final int permission_undefined = 2131755320;

    }
}
