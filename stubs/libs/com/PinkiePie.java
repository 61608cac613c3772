// Stand-in for the stripped ad-load calls the code marks with PinkiePie: does nothing.
package com;

public class PinkiePie {
    private PinkiePie() {
    }

    public static void DianePie() {
    }
}
