package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	SharedPreferences sPref;


	String NewName="", NewCity="", NewCountry="", NewSex="M", NAME0="Newbie", COUNTRY0="Russia", CITY0="Moscow";
	byte W_L=0;  



	
	
	public class GraphicsView extends View {

		float KK;
        float KKG;
        float KKV;
        
        String[][] Cham, Players;
        int[] Scores,Sco,Kon;
        
        Bitmap BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6, BMSvitok, BMMedal1, BMMedal2, BMMedal3;
    	Bitmap BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMFirma, BMMyAdv, BMStat, BMKeyL, BMIcon, BMTitle, BMMenuL, BMMenuR;
    	Bitmap BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3;
    
    	boolean O_SoundW, O31_3, OWasRun, OWasLike, O31_Knocker;
    	byte O_Speed, O_CardSet, O_CardBack, O_BG;
    	
        /**
         * Recycles every menu bitmap. None of them may be drawn after this call, and each field
         * must be non-null, or the call throws.
         */
        public void FreeMenu() {
        	BMCandlesA.recycle();   BMCandles0.recycle();   BMCandles1.recycle();   BMCandles2.recycle();   BMCandles3.recycle();   
        	BMCandles4.recycle();   BMCandles5.recycle();   BMCandles6.recycle(); 
        	 BMSvitok.recycle();  BMMedal1.recycle();  BMMedal2.recycle();  BMMedal3.recycle();
        	 BMAdv1.recycle();   BMAdv2.recycle();   BMAdv3.recycle();   BMAdv4.recycle();  BMFirma.recycle();  BMIcon.recycle(); 
        	 BMMedalBg.recycle();  BMMedalBg1.recycle();  BMMedalBg2.recycle();  BMMedalBg3.recycle();  BMMyAdv.recycle();  
        	 BMStat.recycle();  BMKeyL.recycle();  BMTitle.recycle();
        	 BMMenuL.recycle();  BMMenuR.recycle();
        }
        
        
        /**
         * Cham, Players, Scores, Sco and Kon are used from index 1, so each needs at least 4 rows,
         * and Players rows need at least 7 columns. All of them must be allocated before this
         * call.
         */
        void LoadChampions() {
        	String Opti;
            
	          //===== CHAMPIONS LOAD ===========
	           sPref = getSharedPreferences("Champions", Context.MODE_PRIVATE);
	         

	           Cham[1][1]=sPref.getString("Cham01_Name", ""); Cham[1][2]=sPref.getString("Cham01_Score", "");
	           Cham[2][1]=sPref.getString("Cham02_Name", ""); Cham[2][2]=sPref.getString("Cham02_Score", "");
	           Cham[3][1]=sPref.getString("Cham03_Name", ""); Cham[3][2]=sPref.getString("Cham03_Score", "");
	           
	           Players[1][1]=sPref.getString("Play1_Name", ""); Players[1][2]=sPref.getString("Play1_Score", "");   Players[1][3]=sPref.getString("Play1_Kon", "");
	           Players[1][4]=sPref.getString("Play1_Country", ""); Players[1][5]=sPref.getString("Play1_City", "");   Players[1][6]=sPref.getString("Play1_Sex", ""); 
	           Players[2][1]=sPref.getString("Play2_Name", ""); Players[2][2]=sPref.getString("Play2_Score", "");   Players[2][3]=sPref.getString("Play2_Kon", "");
	           Players[2][4]=sPref.getString("Play2_Country", ""); Players[2][5]=sPref.getString("Play2_City", "");   Players[2][6]=sPref.getString("Play2_Sex", "");  
	           Players[3][1]=sPref.getString("Play3_Name", ""); Players[3][2]=sPref.getString("Play3_Score", "");   Players[3][3]=sPref.getString("Play3_Kon", "");
	           Players[3][4]=sPref.getString("Play3_Country", ""); Players[3][5]=sPref.getString("Play3_City", ""); Players[3][6]=sPref.getString("Play3_Sex", "");  
	           
	           Opti=sPref.getString("PHPPath", "");
	           // An empty stored path leaves GAMES.PHPPath unchanged, so its current value stays
	           // the default until something else is saved.
	           if (!(Opti.equals(""))) GAMES.PHPPath=Opti;
	           
	           Opti=sPref.getString("Lan", "");
	           // Only "0", "1" and "2" change W_L. Any other stored value leaves the current W_L
	           // in place rather than resetting it.
	           if (Opti.equals("1")) W_L=1;   if (Opti.equals("0")) W_L=0;    if (Opti.equals("2")) W_L=2; 
	           
	           // Only "1" to "15" are accepted. A missing or out-of-range value keeps O_Speed as
	           // it was, so its earlier value serves as the default. Cards (1 to 7), Decks and BG
	           // (1 to 21) follow the same rule.
	           Opti=sPref.getString("Speed", "");
	           if (Opti.equals("1")) O_Speed=1;
	           if (Opti.equals("2")) O_Speed=2;
	           if (Opti.equals("3")) O_Speed=3;
	           if (Opti.equals("4")) O_Speed=4;
	           if (Opti.equals("5")) O_Speed=5;
	           if (Opti.equals("6")) O_Speed=6;
	           if (Opti.equals("7")) O_Speed=7;
	           if (Opti.equals("8")) O_Speed=8;
	           if (Opti.equals("9")) O_Speed=9;
	           if (Opti.equals("10")) O_Speed=10;
	           if (Opti.equals("11")) O_Speed=11;
	           if (Opti.equals("12")) O_Speed=12;
	           if (Opti.equals("13")) O_Speed=13;
	           if (Opti.equals("14")) O_Speed=14;
	           if (Opti.equals("15")) O_Speed=15;
	           
	           Opti=sPref.getString("Sound", "");
	           if (Opti.equals("1")) O_SoundW=true;
	           if (Opti.equals("0")) O_SoundW=false;
	           
	           Opti=sPref.getString("Cards", "");
	           if (Opti.equals("1")) O_CardSet=1;
	           if (Opti.equals("2")) O_CardSet=2;
	           if (Opti.equals("3")) O_CardSet=3;
	           if (Opti.equals("4")) O_CardSet=4;
	           if (Opti.equals("5")) O_CardSet=5;
	           if (Opti.equals("6")) O_CardSet=6;
	           if (Opti.equals("7")) O_CardSet=7;
	         
	           Opti=sPref.getString("Decks", "");
	           if (Opti.equals("1")) O_CardBack=1;
	           if (Opti.equals("2")) O_CardBack=2;
	           if (Opti.equals("3")) O_CardBack=3;
	           if (Opti.equals("4")) O_CardBack=4;
	           if (Opti.equals("5")) O_CardBack=5;
	           if (Opti.equals("6")) O_CardBack=6;
	           if (Opti.equals("7")) O_CardBack=7;
	           if (Opti.equals("8")) O_CardBack=8;
	           if (Opti.equals("9")) O_CardBack=9;
	           if (Opti.equals("10")) O_CardBack=10;
	           if (Opti.equals("11")) O_CardBack=11;
	           if (Opti.equals("12")) O_CardBack=12;
	           if (Opti.equals("13")) O_CardBack=13;
	           if (Opti.equals("14")) O_CardBack=14;
	           if (Opti.equals("15")) O_CardBack=15;
	           if (Opti.equals("16")) O_CardBack=16;
	           if (Opti.equals("17")) O_CardBack=17;
	           if (Opti.equals("18")) O_CardBack=18;
	           if (Opti.equals("19")) O_CardBack=19;
	           if (Opti.equals("20")) O_CardBack=20;
	           if (Opti.equals("21")) O_CardBack=21;
	           
	           Opti=sPref.getString("BG", "");
	           if (Opti.equals("1")) O_BG=1;
	           if (Opti.equals("2")) O_BG=2;
	           if (Opti.equals("3")) O_BG=3;
	           if (Opti.equals("4")) O_BG=4;
	           if (Opti.equals("5")) O_BG=5;
	           if (Opti.equals("6")) O_BG=6;
	           if (Opti.equals("7")) O_BG=7;
	           if (Opti.equals("8")) O_BG=8;
	           if (Opti.equals("9")) O_BG=9;
	           if (Opti.equals("10")) O_BG=10;
	           if (Opti.equals("11")) O_BG=11;
	           if (Opti.equals("12")) O_BG=12;
	           if (Opti.equals("13")) O_BG=13;
	           if (Opti.equals("14")) O_BG=14;
	           if (Opti.equals("15")) O_BG=15;
	           if (Opti.equals("16")) O_BG=16;
	           if (Opti.equals("17")) O_BG=17;
	           if (Opti.equals("18")) O_BG=18;
	           if (Opti.equals("19")) O_BG=19;
	           if (Opti.equals("20")) O_BG=20;
	           if (Opti.equals("21")) O_BG=21;
	           
	           // Opt1 defaults to true: a missing or empty value, or anything but "0", turns the
	           // option on. Opt2 defaults to false and is on only for "1".
	           if (sPref.getString("Opt1", "").equals("0")) O31_3=false; else O31_3=true;
	           if (sPref.getString("Opt2", "").equals("1")) O31_Knocker=true; else O31_Knocker=false;
	           
	           
	           Opti=sPref.getString("OWasRun", "");
	           if (Opti.equals("1")) OWasRun=true; 
	           if (Opti.equals("0")) OWasRun=false;
	           if (Opti.equals("")) OWasRun=false;
	           
	           Opti=sPref.getString("OWasLike", "");
	           if (Opti.equals("1")) OWasLike=true; 
	           if (Opti.equals("0")) OWasLike=false;
	           if (Opti.equals("")) OWasLike=false;
	           
	           GAMES.DiDKey=sPref.getString("DiDKey", "");
	           
	           
	           NewName=sPref.getString("WTName", "");
	           NewCountry=sPref.getString("WTCountry", "");
	           NewCity=sPref.getString("WTCity", "");
	           NewSex=sPref.getString("WTSex", "");
	           // Compared with == rather than equals, so this test holds only when the stored
	           // string is the same object as the default literal; a stored empty name may slip
	           // past it.
	           if (Cham[1][1]=="") {Cham[1][1]="Unknown"; Cham[1][2]="0";}
	           if (Cham[2][1]=="") {Cham[2][1]="Unknown"; Cham[2][2]="0";}
	           if (Cham[3][1]=="") {Cham[3][1]="Unknown"; Cham[3][2]="0";}
	           
	           
	           
	           
	           // The default player name comes from the string resource "novichok", looked up by
	           // name at run time. If that resource is removed, the lookup returns 0 and getString
	           // fails.
	           if (Players[1][1].equals("")) {Players[1][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[1][2]="0"; Players[1][3]="0";}
	           if (Players[2][1].equals("")) {Players[2][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[2][2]="0"; Players[2][3]="0";}
	           if (Players[3][1].equals("")) {Players[3][1]=getString(getResources().getIdentifier("novichok","string", getPackageName())); Players[3][2]="0"; Players[3][3]="0";}
	           
	           if (NewName.equals("")) NewName=NAME0;
	           if (NewCountry.equals("")) NewCountry=COUNTRY0;
	           if (NewCity.equals("")) NewCity=CITY0;
	           if (NewSex.equals("")) NewSex="M"; 
	             // Any sex value other than "M" or "W" is replaced by "M", so the field holds one
	             // of those two after loading.
	             if (!NewSex.equals("M") & !NewSex.equals("W")) NewSex="M";
	           
	           // Integer.parseInt throws NumberFormatException on a score that is empty or not a
	           // number. Champion slots with no name get "0" above, but a slot with a name and no
	           // score still throws here.
	           Scores[1]=Integer.parseInt(Cham[1][2]);
	       	   Scores[2]=Integer.parseInt(Cham[2][2]);   
	       	   Scores[3]=Integer.parseInt(Cham[3][2]);
	           // Players slots get Score and Kon set to "0" only when the name is empty, so a
	           // named player needs numeric Score and Kon strings already stored, or parsing
	           // fails.
	           Sco[1]=Integer.parseInt(Players[1][2]);
	           Kon[1]=Integer.parseInt(Players[1][3]);
	           Sco[2]=Integer.parseInt(Players[2][2]);    
	           Kon[2]=Integer.parseInt(Players[2][3]); 
	           Sco[3]=Integer.parseInt(Players[3][2]); 
	           Kon[3]=Integer.parseInt(Players[3][3]); 
	           
	           
	           
	       	
        }
        
        
        /**
         * Writes back every key that LoadChampions reads, using the same string encoding: bytes as
         * decimal text and booleans as "1"/"0". A load after a save restores the same values.
         */
        void SaveChampions() {
        	
        	String Opti;
//===== CHAMPIONS SAVE ===========
        	   sPref = getSharedPreferences("Champions", Context.MODE_PRIVATE);
        	 	SharedPreferences.Editor ed = sPref.edit();
        	    ed.putString("Cham01_Name",Cham[1][1]); ed.putString("Cham01_Score",Cham[1][2]);
        	    ed.putString("Cham02_Name",Cham[2][1]); ed.putString("Cham02_Score",Cham[2][2]);
        	    ed.putString("Cham03_Name",Cham[3][1]); ed.putString("Cham03_Score",Cham[3][2]);
        	    ed.putString("Play1_Name",Players[1][1]); ed.putString("Play1_Score",Players[1][2]);
        	    ed.putString("Play1_Kon",Players[1][3]);  ed.putString("Play1_Country",Players[1][4]);     
        	    ed.putString("Play1_City",Players[1][5]);  ed.putString("Play1_Sex",Players[1][6]);
        	    ed.putString("Play2_Name",Players[2][1]); ed.putString("Play2_Score",Players[2][2]);
        	    ed.putString("Play2_Kon",Players[2][3]);  ed.putString("Play2_Country",Players[2][4]);     
        	    ed.putString("Play2_City",Players[2][5]); ed.putString("Play2_Sex",Players[2][6]);
         	    ed.putString("Play3_Name",Players[3][1]); ed.putString("Play3_Score",Players[3][2]);
        	    ed.putString("Play3_Kon",Players[3][3]);  ed.putString("Play3_Country",Players[3][4]);     
        	    ed.putString("Play3_City",Players[3][5]); ed.putString("Play3_Sex",Players[3][6]); 
        	    
        	    ed.putString("WTName",NewName);ed.putString("WTCity",NewCity);ed.putString("WTCountry",NewCountry);ed.putString("WTSex",NewSex);
        	
        	    ed.putString("PHPPath",GAMES.PHPPath);
        	    
        	    // W_L is written as decimal text, such as 2 becoming "2", which matches the
        	    // strings LoadChampions checks for.
        	    Opti=""+(W_L);
        	    ed.putString("Lan", Opti);
        	    
        	    Opti=""+(O_Speed);
        	    ed.putString("Speed", Opti);
        	    if (O_SoundW) {Opti="1";} else {Opti="0";}
        	    ed.putString("Sound", Opti);
        	    Opti=""+(O_CardSet);
        	    ed.putString("Cards", Opti);
        	    Opti=""+(O_CardBack);
        	    ed.putString("Decks", Opti);
        	    Opti=""+(O_BG);
        	    ed.putString("BG", Opti);
        	    
        	    if (O31_3) {Opti="1";} else Opti="0";
        	    ed.putString("Opt1", Opti);
        	    if (O31_Knocker) {Opti="1";} else Opti="0";
        	    ed.putString("Opt2", Opti);	
        	    
        	    if (OWasRun) {Opti="1";} else {Opti="0";}
        	    ed.putString("OWasRun", Opti);
        	    if (OWasLike) {Opti="1";} else Opti="0";
        	    ed.putString("OWasLike", Opti);
        	    
        	    Opti=GAMES.DiDKey;
        	    ed.putString("DiDKey", Opti);
        	    
        	    // commit writes synchronously on the calling thread and returns only when the
        	    // write is done.
        	    ed.commit();
        	   
        }
        
        
        /**
         * Returns true only when a non-empty nick is stored. Only then are GAMES.AcUser.Nick and
         * Pw overwritten; otherwise both keep their current values.
         */
        public boolean LoadAcc() {
        	sPref = getSharedPreferences("Account", Context.MODE_PRIVATE);         
        	String LNick=sPref.getString("Nick", "");
        	String LPw=sPref.getString("Pw", "");
        	boolean Res=false;
        	if (!LNick.equals("")) {GAMES.AcUser.Nick=LNick; GAMES.AcUser.Pw=LPw; Res=true;}
        	return Res;
        }
        
        
		/**
		 * Scales a left edge horizontally, then shifts it by half the width difference between KKG
		 * and KK scaling, which centres an element drawn at KK scale. Example: with KK=1, KKG=2,
		 * LLeft=10 and LWidth=100, the result is 20+50=70.
		 */
		public int KKLeft(int LLeft, int LWidth) {
			return (int)(LLeft*KKG+(LWidth)*(KKG-KK)/2);
		}

		/**
		 * Does the same vertically with KKV. Example: with KK=1, KKV=1.5, LTop=20 and LHeight=40,
		 * the result is 30+10=40.
		 */
		public int KKTops(int LTop, int LHeight) {
			return (int)(LTop*KKV+(LHeight)*(KKV-KK)/2);
		} 
		
		
		/**
		 * Scales a length by KK and rounds to the nearest int. Example: with KK=1.5, P(3) is 5
		 * (4.5 rounds up).
		 */
		public int P(int x) {
			return Math.round(x * KK);
		}

	}
	
}
