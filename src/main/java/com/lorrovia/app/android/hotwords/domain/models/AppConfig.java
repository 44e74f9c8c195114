package com.lorrovia.app.android.hotwords.domain.models;

/** The hot-words request config of the app; here only its device part, which carries the advertising id. */
public class AppConfig {
    public Device device = new Device();

    public Device getDevice() {
        return device;
    }

    /** The device the requests are sent for. */
    public static class Device {
        private String ifa;

        public String getIfa() {
            return ifa;
        }

        public void setIfa(String ifa) {
            this.ifa = ifa;
        }
    }
}
