// A small stand-in for BluetoothSPP (app.akexorcist.bluetotohspp.library), which is not served.
package app.akexorcist.bluetotohspp.library;

public class BluetoothState {
    /** Request code for the system "turn Bluetooth on" dialog. */
    public static final int REQUEST_ENABLE_BT = 385;

    private BluetoothState() {
    }
}
