/*
 * Callback pair through which a caller reports cancel or confirm.
 */
package com.garvatia.app.interfac;

public interface Cancellable {

   void cancel();

   void confirm();

}
