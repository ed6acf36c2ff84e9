/*
 * Computes a playful love percentage from two names and animates it. onCreate starts a bounce
 * animation on each of the four heart images, with this activity as their listener, and routes the
 * check button to onClick. onClick turns the whitespace-stripped text of etBoy and etGirl into
 * letter sums and reduces their total modulo 100. It then lifts that value into 76..100 and passes
 * it to Show, which writes the value once the result layout's animation ends.
 */
package com.prinotra.hindiloveshayariandsms.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinotra.hindiloveshayariandsms.R;
import com.prinotra.hindiloveshayariandsms.functions.LoadAdsClass;

public class LoveMeter extends AppCompatActivity implements View.OnClickListener, Animation.AnimationListener {
	EditText etBoy; 
	EditText etGirl;
	EditText etBoyLast;
	EditText etGirlLast;
	ImageButton ibCheck;
	Animation lmanimbounce1;
	Animation lmanimbounce2;
	Animation lmanimbounce3;
	Animation lmanimbounce4;
	/**
	 * Only assigned in Show, where a fresh animation is loaded on every call.
	 */
	Animation lmanimbounce5;
	ImageView iv1;
	ImageView iv2;
	ImageView iv3;
	ImageView iv4;
	LinearLayout llResult;
	TextView tvResult;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luv_meter);
		LoadAdsClass objLoadAdsClass = new LoadAdsClass(this);
		objLoadAdsClass.LoadAd_Interstitial();
		
		etBoy = (EditText) findViewById(R.id.lmetBoy);
		etGirl = (EditText) findViewById(R.id.lmetGirl);
		etBoyLast = (EditText) findViewById(R.id.lmetBoyLast);
		etGirlLast = (EditText) findViewById(R.id.lmetGirlLast);
		tvResult = (TextView) findViewById(R.id.tvDisplay);
		ibCheck= (ImageButton) findViewById(R.id.buttonCheck);
		iv4 = (ImageView) findViewById(R.id.lmivHeart4);
		iv3 = (ImageView) findViewById(R.id.lmivHeart3);
		iv2 = (ImageView) findViewById(R.id.lmivHeart2);
		iv1 = (ImageView) findViewById(R.id.lmivHeart1);
		llResult = (LinearLayout) findViewById(R.id.lmllayout);
		ibCheck.setOnClickListener(this);
		
		lmanimbounce1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
		// The heart animations use this activity as their listener, whose onAnimationEnd cancels
		// each one when it finishes.
		lmanimbounce1.setAnimationListener(this);
		iv4.startAnimation(lmanimbounce1);
		
		lmanimbounce2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
		lmanimbounce2.setAnimationListener(this);
		iv3.startAnimation(lmanimbounce2);
		
		lmanimbounce3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
		lmanimbounce3.setAnimationListener(this);
		iv2.startAnimation(lmanimbounce3);
		
		lmanimbounce4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
		lmanimbounce4.setAnimationListener(this);
		iv1.startAnimation(lmanimbounce4);
		
	}

	@Override
	public void onClick(View v) {
		try {
		int resultb = 0,resultg = 0;
		String Boy_name = etBoy.getText().toString();
		// Whitespace is removed, so "A B" and "AB" give the same sum.
		String boy_name = Boy_name.replaceAll("\\s+", "");

		String Girl_name = etGirl.getText().toString();
		String girl_name = Girl_name.replaceAll("\\s+", "");
		char cb;
		char[] boyChars = boy_name.toCharArray();
		for (char boyChar : boyChars) {
			cb = Character.toUpperCase(boyChar);
			// After uppercasing, subtracting 64 maps 'A' (65) to 1 and 'Z' (90) to 26; for
			// example, "Ab" sums to 3, while '1' (49) adds -15.
			int letterValue = cb - 64;
			resultb = resultb + letterValue;
		}
		char[] girlChars = girl_name.toCharArray();
		for (char girlChar : girlChars) {
			girlChar = Character.toUpperCase(girlChar);
			int letterValue = girlChar - 64;
			resultg = resultg + letterValue;
		}
		// For example, "ABC" (6) and "Z" (26) give 32, which lies in 27..50 and is shown as 82; a
		// lone "1" with an empty second name gives -15, which becomes 85.
		int result=(resultb+ resultg) % 100;
		// Digits and punctuation count below zero, so a negative remainder is moved into 0..99.
		if (result < 0) result += 100;

		// From here, every sum ends in 76..100. Values 51..75 move up 25,
		// 27..50 move up 50, 1..25 move up 75, and 0 or 26 become 100.
		if (result == 0 || result == 26) {
			result = 100;
			Show(Integer.toString(result));
		} else {
			if(result < 100 && result > 75) {
				Show(Integer.toString(result));
			}
			else{
				if(result <= 75 && result > 50) {
					result += 25;
					Show(Integer.toString(result));
				}
				else{
					if(result <=50 && result > 25) {
						result += 50;
						Show(Integer.toString(result));
					}
					else{
						// Only 1..25 reach here, so 1 shows 76 and 25 shows 100.
						result += 75;
						Show(Integer.toString(result));
					}
				}
			}
		}
		}
		catch(Exception e)
		{
			// Any exception while computing shows this message in place of a percentage.
			tvResult.setText("Enter Names Correctly");
		}
	}
	
	
	/**
	 * Hides the result text while the "together" animation plays on llResult, then shows
	 * love_value plus "%" in white at size 30 when the animation ends.
	 */
	public void Show(String love_value) {
		lmanimbounce5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.together);
		lmanimbounce5.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				tvResult.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				tvResult.setVisibility(View.VISIBLE);
				tvResult.setText(love_value+"%");
				tvResult.setTextColor(Color.WHITE);
				tvResult.setTextSize(30);
			}
		});
		llResult.startAnimation(lmanimbounce5);
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Cancels each heart's bounce once it ends.
		animation.cancel();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
