// Stand-in for the Honeywell AIDC SDK (no device: it lets the app's code run; reads reach the app through its listener methods).
package com.honeywell.aidc;

public class BarcodeFailureEvent {
}
