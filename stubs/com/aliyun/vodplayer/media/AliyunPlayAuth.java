// Stand-in for the Aliyun VOD player, a renderer not served on Maven Central.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    public String vid;
    public String playAuth;
    public String quality;

    public static class AliyunPlayAuthBuilder {
        private final AliyunPlayAuth auth = new AliyunPlayAuth();

        public void setVid(String vid) {
            auth.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
            auth.playAuth = playAuth;
        }

        public void setQuality(String quality) {
            auth.quality = quality;
        }

        public AliyunPlayAuth build() {
            return auth;
        }
    }
}
