/*
 * A ten-minute cooldown of 600 000 ms under its own action and extra key.
 */
package com.rentenix.vpnapp.services;

public class VideoService extends CountdownService {
    public VideoService() {
        super("com.super.turbo.vpn.VideoService", "countdown", 10 * 60 * 1000);
    }
}
