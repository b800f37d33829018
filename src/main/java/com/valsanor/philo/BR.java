/*
 * Holds the single binding-variable id _all, set to 0, for data binding.
 */
package com.valsanor.philo;

public class BR {
  public static final int _all = 0;
}
