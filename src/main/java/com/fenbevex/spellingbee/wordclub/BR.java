/*
 * Integer ids for the binding variables; DataBinderMapperImpl.InnerBrLookup maps each id back to
 * its name.
 */
package com.fenbevex.spellingbee.wordclub;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int mainHexa = 3;

  public static final int secHexa = 4;

  public static final int signUpViewModel = 5;

  public static final int viewModel = 6;
}
