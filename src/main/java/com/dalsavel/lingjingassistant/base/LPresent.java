/*
 * Holds the attached view; getV throws IllegalArgumentException when none is attached, as after
 * detachV.
 */
package com.dalsavel.lingjingassistant.base;

public abstract class LPresent<V extends LView> {

    V v;

    public void detachV() {
        this.v = null;
    }

    public void attachV(V v) {
        this.v = v;
    }

    public V getV() {
        if (v == null)
            throw new IllegalArgumentException("you no have V to attach");

        return v;
    }

}
