package com.example;

import Utils.WinesState;

import net.runelite.api.widgets.WidgetInfo;

class MakeWinesThread extends Thread {
    final WinesPlugin plugin;
    static char[] keyChars;

    MakeWinesThread(final WinesPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (this.plugin.client.getWidget(0x823bbe28, 0x823bbf23) != null && this.plugin.client.getWidget(0x823bbe28, 0x823bbf23).getText().equals(decodeText(1523682662, 1984125287, "", -1070853469, -1802249303))) {
            this.plugin.PotionMakingDelayMenu += 0x823bbf27;
            try {
                Thread.sleep(this.plugin.CookingMenuDelay());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.SpaceKey();
        }
        if (this.plugin.client.getWidget(WidgetInfo.LEVEL_UP_SKILL) != null) {
            this.plugin.sendGameMessage(decodeText(-1466005030, 931866092, "", 412294886, -165245362));
            this.plugin.State = WinesState.Banking;
            this.plugin.Banker();
            try {
                Thread.sleep(this.plugin.getMillis1());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                Thread.sleep(700L);
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                Thread.sleep(700L);
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.BankAll();
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.INSIDEBANKUseJugOfWater();
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.INSIDEBANKUseDrawGrapes();
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.EscKey();
        }
        if (this.plugin.client.getWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY) != null) {
            if (this.plugin.State != WinesState.Banking && this.plugin.State == WinesState.Wait_For_Cooking_Delay) {
                this.plugin.State = WinesState.Banking;
                try {
                    Thread.sleep(this.plugin.getMillis1());
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                this.plugin.BankAll();
                try {
                    Thread.sleep(this.plugin.getMillis());
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                this.plugin.INSIDEBANKUseJugOfWater();
                try {
                    Thread.sleep(this.plugin.getMillis());
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                try {
                    Thread.sleep(this.plugin.getMillis());
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                this.plugin.INSIDEBANKUseDrawGrapes();
                try {
                    Thread.sleep(this.plugin.getMillis());
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                this.plugin.EscKey();
            }
        }
        else if (this.plugin.State != WinesState.Cooking && this.plugin.State != WinesState.Wait_For_Cooking_Delay && this.plugin.client.getWidget(WidgetInfo.BANK_DEPOSIT_INVENTORY) == null) {
            this.plugin.State = WinesState.Cooking;
            try {
                Thread.sleep(this.plugin.getMillis1());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.UseJugOfWater();
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.UseGrapes();
            try {
                Thread.sleep(1000L);
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                Thread.sleep(this.plugin.getMillis());
            }
            catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.plugin.SpaceKey();
        }
        this.plugin.EatFood();
    }
    
    private static String decodeText(final int key1, final int key2, final String text, final int key3, final int key4) {
        final StringBuilder sb = new StringBuilder();
        int index = 0;
        final char[] charArray = text.toCharArray();
        final char[] array = charArray;
        for (int length = charArray.length, i = 0; i < length; ++i) {
            sb.append((char)(array[i] ^ MakeWinesThread.keyChars[index % MakeWinesThread.keyChars.length] ^ (key1 ^ mix(key3, index)) ^ key2 ^ key4));
            ++index;
        }
        return sb.toString();
    }

    // Equivalent to a + b.
    public static int mix(int a, int b) {
        return ((a | b) << 1) + ~(a ^ b) + 1;
    }
    
    static {
        final char[] charArray = "".toCharArray();
        // Unmask the key with a position-dependent XOR value
        for (int i = 0; i < charArray.length; ++i) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 17;
                    break;
                case 2:
                    mask = 13;
                    break;
                case 3:
                    mask = 40;
                    break;
                case 4:
                    mask = 40;
                    break;
                case 5:
                    mask = 71;
                    break;
                default:
                    mask = 111;
                    break;
            }
            charArray[i] = (char)(charArray[i] ^ mask);
        }
        keyChars = new String(charArray).intern().toCharArray();
    }
}
