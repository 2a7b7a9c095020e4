package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

byte W_L = 0;


// Drawing code of the inner GraphicsView class: the advertisement screen, the player tables,
// the deck and the counters.
public class GraphicsView extends View {

	
	private Paint paint;
	byte N_G = 84;
	int Wi, Hi;
	
	Bitmap BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMKoloda1, BMKoloda2, BMBG;
	Bitmap BMHandU, BMHandR;
	
	Bitmap BMRamka, BMTablo;
	
	byte MaxKons = 40, XX, ModeTabs, Pula;
	int M1 = -1000000;
	int aBtnExit = 325*1, bBtnExit = 400, cBtnExit = 475*1, dBtnExit = 429;
	int Ta[], Tb[], Tc[], Za, Zb, Zc, Zd, LeftK_Y, RightK_Y;
	
	int aAdv1Pic, bAdv1Pic, cAdv1Pic, dAdv1Pic;
	int aAdv2Pic, bAdv2Pic, cAdv2Pic, dAdv2Pic;
	int aAdv3Pic, bAdv3Pic, cAdv3Pic, dAdv3Pic;
	int aAdv4Pic, bAdv4Pic, cAdv4Pic, dAdv4Pic;
	
	int aAdv1But, bAdv1But, cAdv1But, dAdv1But;
	int aAdv2But, bAdv2But, cAdv2But, dAdv2But;
	int aAdv3But, bAdv3But, cAdv3But, dAdv3But;
	int aAdv4But, bAdv4But, cAdv4But, dAdv4But;
	
	float KK;
	int[] Kon, Geld, Money;
	int NPlayer;
	

/**
 * Draws over the given bitmap in place and returns it. The background is stretched to Wi by Hi
 * first, so all four pictures and buttons sit on top of it.
 */
public Bitmap DrawAdvR(Bitmap InBitmap) 
 {
	
     Bitmap BMInd = InBitmap;
	 Canvas canvasInd = new Canvas(BMInd);
 	 Paint paint = new Paint();
 	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
	 
     canvasInd.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi), paint);
     // Text resources are looked up by name with the language index W_L as a suffix. A resource
     // missing for the current W_L makes getString fail.
     String S = getString(getResources().getIdentifier("L_AdvR_" + W_L, "string", getPackageName())); 
     BMInd = MyWrite3D(BMInd, S, (int) (30 * KK), Color.YELLOW, 0, Wi, P(20), (byte) 1);
     
     canvasInd.drawBitmap(BMAdv1, null, new Rect(aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv1_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv1But, bAdv1But, cAdv1But, dAdv1But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv2, null, new Rect(aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv2_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv2But, bAdv2But, cAdv2But, dAdv2But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv3, null, new Rect(aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv3_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv3But, bAdv3But, cAdv3But, dAdv3But, S, "", "", "red", 0, true);
     
     canvasInd.drawBitmap(BMAdv4, null, new Rect(aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic), paint);
     S = getString(getResources().getIdentifier("L_Adv4_" + W_L, "string", getPackageName())); 
     BMInd = DrawButton(BMInd, aAdv4But, bAdv4But, cAdv4But, dAdv4But, S, "", "", "red", 0, true);
	 
     BMInd = DrawButton(BMInd, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
     
     return BMInd; 
 }
    
 
public Bitmap TablizaN1(Bitmap InBitmap) { 
	 
	 Bitmap BMInm3 = InBitmap;
	 Canvas canvasI3 = new Canvas(BMInm3);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
	 
     canvasI3.drawBitmap(BMRamka, null, new Rect(Za, Zb, Zc, Zd), paint);
     
     String S = "" + Kon[NPlayer];
     // While GAMES.AcGameOn is set, the shown count is CARDS0.AcGame.KonL plus Pula instead of
     // this player's Kon entry.
     if(GAMES.AcGameOn) S = "" + (CARDS0.AcGame.KonL + Pula);
     String S3 = getString(getResources().getIdentifier("L_KonM_" + W_L, "string", getPackageName())); 
     S = S3 + ": " + S + "/" + MaxKons; 
     BMInm3 = MyWrite(BMInm3, S, (int) (16*KK), Color.RED, Za, Zc, Zb + P(24), (byte) 1);
     return BMInm3; 
 } 


/**
 * M1 is the marker for a value that should not be drawn. Each of Verh1, Niz1, Niz2 and Niz3 equal
 * to M1 leaves its slot empty.
 */
public Bitmap TabPlayers(Bitmap InBitmap, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
    
	 Bitmap BMInm31 = InBitmap;
	 Canvas canvasIn31 = new Canvas(BMInm31);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
     
     canvasIn31.drawBitmap(BMTablo, Ta[wh], Tb[wh], null); 
     int MyColor = Color.argb(255,0,0,128);
     
     // Seats 1 and 2 get the upward hand picture and seats 3 and 4 the sideways one. Their boxes
     // differ in both offset and orientation: 20x30 against 30x20, scaled by KK.
     if( (wh == 1) & Ruka ) canvasIn31.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(67*KK), Tb[wh]+(int)(50*KK), Ta[wh]+(int)(67*KK)+(int)(20*KK), Tb[wh]+(int) (50*KK)+(int)(30*KK)), paint);
     if( (wh == 2) & Ruka ) canvasIn31.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(67*KK), Tb[wh]+(int)(50*KK), Ta[wh]+(int)(67*KK)+(int)(20*KK), Tb[wh]+(int) (50*KK)+(int)(30*KK)), paint);
     if( (wh == 3) & Ruka ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(62*KK), Tb[wh]+(int)(55*KK), Ta[wh]+(int)(62*KK)+(int)(30*KK), Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);
     if( (wh == 4) & Ruka ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(62*KK), Tb[wh]+(int)(55*KK), Ta[wh]+(int)(62*KK)+(int)(30*KK), Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);
     
     String Stxt1;
     if(Verh1 != M1) {
    	 // Positive values get a leading "+". Zero and negative values are shown as they are.
    	 if(Verh1 > 0) Stxt1 = "+" + Verh1;
         else Stxt1 = "" + Verh1;    
         BMInm31 = MyWrite(BMInm31, Stxt1, (int) (20 * KK), Color.argb(255,255,0,0), Ta[wh], Tc[wh], Tb[wh]+(int) (22 * KK), (byte) 1);
     }    
     
     if(Niz1 != M1) 
         BMInm31 = MyWrite(BMInm31, "" + Niz1, (int) (18 * KK), Color.argb(255,0,0,255), Ta[wh]+(int) (10 * KK), Ta[wh]+(int) (55 * KK), Tb[wh] + (int)(58 * KK), (byte) 1);
    
     if(Niz2 != M1) 
        BMInm31 = MyWrite(BMInm31, "" + Niz2, (int) (18 * KK), Color.argb(255,255,0,255), Ta[wh], Tc[wh], Tb[wh]+ (int)(58 * KK), (byte) 1);
     MyColor = Color.argb(255,0,128,0); 
     if(Niz3 != M1) 
         BMInm31 = MyWrite(BMInm31, "" + Niz3, (int) (18 * KK), MyColor, Ta[wh]+(int) (105 * KK), Ta[wh]+(int) (140 * KK), Tb[wh]+ (int)(58 * KK), (byte) 1);
     
     return BMInm31; 
}
 

public Bitmap Tabs(Bitmap InBitmap, byte wh) {
     Bitmap BMInm31 = InBitmap;
	 Canvas canvasIn31 = new Canvas(BMInm31);
	 Paint paint = new Paint();
	 paint.setAntiAlias(true); 
     paint.setDither(true); 
     paint.setFilterBitmap(true);
     
     canvasIn31.drawBitmap(BMTablo, Ta[wh], Tb[wh], null); 
     
     // ModeTabs 1 shows Geld, with the hand marking seat XX. ModeTabs 2 shows Money with a sign.
     // Any other mode draws only the frame.
     if(ModeTabs == 1) {
    	 if(XX == wh ) canvasIn31.drawBitmap(BMHandR, null, new Rect(Ta[wh] + P(20), Tb[wh] + P(20), Ta[wh] + P(20) + P(30), Tb[wh] + P(20) + P(20)), paint);
    	 BMInm31 = MyWrite(BMInm31, "" + Geld[wh], P(20), Color.argb(255,255,0,0), Ta[wh], Tc[wh], Tb[wh] + P(36), (byte) 4);
     }
   
     if(ModeTabs == 2) {
    	 String T = ""; 
    	 if(Money[wh] > 0) T = "+";
    	 BMInm31 = MyWrite(BMInm31, "$: " + T + Money[wh], P(20), Color.argb(255,0,0,255), Ta[wh], Tc[wh], Tb[wh] + P(36), (byte) 4);
     }
    
     return BMInm31; 
}


public Bitmap Go_koloda(Bitmap InBitmap, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb, int LoXc, int LoXd, byte LoOch, String LoKoz, byte LN_G)
{ 
	int  a, b, jko = 45;
	byte k = 0;
	int[] Niz = new int[7];
	int[] Ver = new int[7];
	
	Bitmap BMInm4 = InBitmap;
	// Nothing is drawn when LoOch is 100; the bitmap comes back unchanged.
	if(LoOch != 100)
	 { 	
		 // The band limits are filled only for game 30. For any other game every Niz and Ver stays
		 // 0, so no stack band can match a k of 1 or more.
		 if(LN_G == 30)
		  { 
			Niz[1] = 2 ; Ver[1] = 5 ;
		    Niz[2] = 6 ; Ver[2] = 10 ;
			Niz[3] = 11 ; Ver[3] = 15 ;
			Niz[4] = 16 ; Ver[4] = 20 ;
			Niz[5] = 21 ; Ver[5] = 25 ;
			Niz[6] = 26 ; Ver[6] = 30 ;
		  }
		 
		 
		Canvas canvasIn4 = new Canvas(BMInm4);
		Paint paint = new Paint();
		paint.setAntiAlias(true); 
        paint.setDither(true); 
        paint.setFilterBitmap(true);
		a = LoXa; b = LoXb;
	   
     // k is the number of cards left in the deck: the deck size for the game number minus the
     // dealt count, plus one. For a 36-card game with LoOch 10, k = 36 - 10 + 1 = 27. If LN_G
     // matches none of these games, k stays 0 and the empty-deck picture is drawn.
     if(LN_G == 36 | LN_G == 4 | LN_G == 10 | LN_G == 15 | LN_G == 16 | LN_G == 30 | LN_G == 33 | LN_G == 34) k = (byte) (36 - LoOch + 1);
     if(LN_G == 8) k = (byte) (24 - LoOch + 1);
     if(LN_G == 37 | LN_G == 32) k = (byte) (32 - LoOch + 1);
     if(LN_G == 38) k = (byte) (64 - LoOch + 1);
     if(LN_G == 39) k = (byte) (48 - LoOch + 1);
     // In game 36, an Op of "##" takes one more card off the count.
     if(LN_G == 36) if(Op.equals("##")) k--;
    
     if(k >= 1)
      { canvasIn4.drawBitmap(BMKoloda1, null, new Rect(P(20) + a, P(1) + b, P(20) + a + P(58), P(1) + b + P(25)), paint);
   	    if( (N_G != 4) & (N_G != 32) & (N_G != 36) & (N_G != 37) & (N_G != 38) & (N_G != 39) ) BMInm4 = CARDS.Card_W(BMInm4, Op, a+P(12), b+P(84));
      }
	
  
   // Each band draws one more back-of-card layer than the band below it. A fuller deck shows a
   // taller pile, one layer per band from 2..5 up to 26..30. k of 1, or above 30, falls in no
   // band.
   if(k >= Niz[6] & k <= Ver[6])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); 
	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(33)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(30)); }
    
   if(k >= Niz[5] & k <= Ver[5])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
   	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); 
  	  BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(33)); }
   
   if(k >= Niz[4] & k <= Ver[4])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
     BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(36)); }
    
   if(k >= Niz[3] & k <= Ver[3])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); 
     BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(39)); }
   
   if(k >= Niz[2] & k <= Ver[2])
    { BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko)); BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(42)); }
   
   if(k >= Niz[1] & k <= Ver[1]) BMInm4 = CARDS.Card_BR(BMInm4, a, b + P(jko));
    
   // A k of 0 or less means the deck is empty. The empty-deck picture is drawn, with the icon of
   // the suit given by LoKoz on top. A LoKoz that matches none of the four letters draws no suit
   // icon.
   if(k <= 0) 
    { canvasIn4.drawBitmap(BMKoloda2, null, new Rect(P(20)+a, P(54)+b, P(20)+a+P(60), P(54)+b+P(60)), paint); 
      if(LoKoz.equals("ч")) canvasIn4.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
      if(LoKoz.equals("б")) canvasIn4.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
	  if(LoKoz.equals("к")) canvasIn4.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
	  if(LoKoz.equals("п")) canvasIn4.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38)+a, P(72)+b, P(38)+a+P(24), P(72)+b+P(24)), paint); 
      }
   else
    { 
	  paint.setAntiAlias(true); 
	  Typeface boldFont = Typeface.defaultFromStyle( Typeface.BOLD );
	  paint.setTypeface( boldFont );
	  paint.setTextSize((float) (12*KK));
      paint.setColor((int) 0xff0000ff);
      Rect bounds = new Rect(0,0,0,0);
      String S = k + "";
      paint.getTextBounds(S, 0, S.length(), bounds);
      // The remaining count is centred in the same P(58) by P(25) box that holds the deck picture.
      // The text baseline sits at the top of the box plus half the free height plus the text
      // height.
      canvasIn4.drawText(S, P(20)+a+(P(58)-bounds.width())/2, P(1)+b+(P(25)-bounds.height())/2+bounds.height(), paint
      
  		);
     } 
   
   }
  
	return BMInm4;

}


/**
 * Returns the Y position of a deck pile, raised by 2 for every 6 cards, up to 8 at 25 cards or
 * more. For Kols 14 on the left this gives LeftK_Y - 4.
 */
public int  HKoloda(int Where, int Kols) {
	  
	   int Result = 0;
	   
	  if(Where == 1) 
      {
        if(Kols <= 6 & Kols >= 0) Result = LeftK_Y + 0;
        if(Kols <= 12 & Kols >= 7) Result = LeftK_Y - 2;
        if(Kols <= 18 & Kols >= 13) Result = LeftK_Y - 4;
        if(Kols <= 24 & Kols >= 19) Result = LeftK_Y - 6;
        if(Kols >= 25) Result = LeftK_Y - 8;
      }
     
	    if(Where == 2) 
      {
		  // The right side starts at 1, not 0, so a right-side Kols of 0 or less returns 0 instead
		  // of RightK_Y. The left side accepts 0. Any Where other than 1 or 2 returns 0.
		  if(Kols <= 6 & Kols >= 1) Result = RightK_Y + 0;
          if(Kols <= 12 & Kols >= 7) Result = RightK_Y - 2;
          if(Kols <= 18 & Kols >= 13) Result = RightK_Y - 4;
          if(Kols <= 24 & Kols >= 19) Result = RightK_Y - 6;
          if(Kols >= 25) Result = RightK_Y - 8;
      }
	  
	  
	
	return Result;
}


}

}
