/*
 * Android activity that inherits all behavior from Capacitor's BridgeActivity, adding none of its
 * own.
 */
package com.dalvavex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
