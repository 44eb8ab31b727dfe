/*
 * Runs on its own thread to check the inventory for items with id 1993. If none is found while the
 * plugin's shared State is Cooking, it sets State to Wait_For_Cooking_Delay, sleeps for the
 * plugin's FinishWinesDelay(), then calls Banker().
 */
package com.example;

import Utils.WinesState;

import java.util.Collection;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

class FinishWinesThread extends Thread {

    private static final char[] key = "".toCharArray();

    final WinesPlugin plugin;

    FinishWinesThread(WinesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (plugin.client.getWidget(WidgetInfo.INVENTORY) != null) {
            Collection<Widget> FinishedItems = plugin.GetWidgetItems();
            Widget FinishedWine = null;

            // Only the first matching widget is kept, and the loop stops there.
            for (Widget FinishedWineType : FinishedItems) {
                if (FinishedWineType.getItemId() == 1993) {
                    FinishedWine = FinishedWineType;
                    break;
                }
            }

            // After the first hit, State is no longer Cooking, so later runs skip this branch.
            if (FinishedWine == null && plugin.State == WinesState.Cooking) {
                plugin.State = WinesState.Wait_For_Cooking_Delay;

                try {
                    // The sleep blocks only this worker thread. An interrupt is rethrown as a
                    // RuntimeException, which ends the thread before Banker() runs.
                    sleep(plugin.FinishWinesDelay());
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }

                plugin.Banker();
            }
            return;
        }
    }

    private static String decrypt(int i, int salt, String encrypted, int otherSalt, int otherPartOfToken) {
        StringBuilder decrypted = new StringBuilder();

        for (int index = 0; index < encrypted.toCharArray().length; index++) {
            // Each character is XORed with a cycling key character, i, salt, otherPartOfToken and
            // combine(otherSalt, index).
            decrypted.append((char) (encrypted.toCharArray()[index] ^ key[index % key.length] ^ i ^ combine(otherSalt, index) ^ salt ^ otherPartOfToken));
        }

        return decrypted.toString();
    }

    // Equivalent to b + i, written with bitwise operations.
    public static int combine(int b, int i) {
        // Example with b=3 and i=2: (3|2)<<1 is 6, ~(3^2) is -2, and 6-2+1 gives 5.
        return ((b | i) << 1) + (~(b ^ i)) + 1;
    }
}
