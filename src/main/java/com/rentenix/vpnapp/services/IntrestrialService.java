/*
 * A one-minute cooldown that counts down 60 000 ms under its own action and extra key.
 */
package com.rentenix.vpnapp.services;

public class IntrestrialService extends CountdownService {
    public IntrestrialService() {
        super("com.super.turbo.vpn.IntrestrialService", "interestrial_countdown", 60 * 1000);
    }
}
