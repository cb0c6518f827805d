/*
 * Checks that RxBus delivers events to subscribers by type and only after they subscribe.
 */
package com.dalsavel.lingjingassistant.util;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void deliversEachEventToTheSubscribersOfItsTypeOnly() {
        // Sent before anyone subscribes; the assertions below require that it never reaches the
        // later String subscriber.
        RxBus.getInstance().send("before");
        TestObserver<String> strings = RxBus.getInstance().toObservable(String.class).test();
        TestObserver<Integer> modes = RxBus.getInstance().toObservable(Integer.class).test();
        RxBus.getInstance().send("longclick");
        RxBus.getInstance().send(3);
        strings.assertValuesOnly("longclick");
        modes.assertValuesOnly(3);
        strings.dispose();
        modes.dispose();
    }
}
