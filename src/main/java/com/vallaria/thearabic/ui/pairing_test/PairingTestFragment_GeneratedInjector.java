/*
 * Declares the method that injects dependencies into a PairingTestFragment.
 */
package com.vallaria.thearabic.ui.pairing_test;

public interface PairingTestFragment_GeneratedInjector {
  void injectPairingTestFragment(PairingTestFragment pairingTestFragment);
}
