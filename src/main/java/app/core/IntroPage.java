/*
 * Defines the five intro pages in declaration order, each with an image, a message and a button
 * label. The first three share the continue label, and the last two each have their own.
 */
package app.core;

import com.ixnevan.pilot.R;

public enum IntroPage {

  Page1(R.drawable.intro_page_1, R.string.intro_page_one_message, R.string.intro_continue_button),

  Page2(R.drawable.intro_page_2, R.string.intro_page_two_message, R.string.intro_continue_button),

  Page3(R.drawable.intro_page_3, R.string.intro_page_three_message, R.string.intro_continue_button),

  Page4(R.drawable.intro_page_4, R.string.intro_page_four_message, R.string.intro_lets_go_button),

  Page5(R.drawable.intro_page_5, R.string.intro_page_five_message, R.string.intro_install_button);

  public final int iconRes;
  public final int messageRes;
  public final int buttonRes;

  IntroPage(int iconRes, int messageRes, int buttonRes) {
    this.iconRes = iconRes;
    this.messageRes = messageRes;
    this.buttonRes = buttonRes;
  }
}
