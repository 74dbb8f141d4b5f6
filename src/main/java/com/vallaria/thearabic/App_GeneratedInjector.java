/*
 * Lets the root component inject App's fields through injectApp.
 */
package com.vallaria.thearabic;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
