package ru.solberen.g31;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	byte W_L=0;

	public class GraphicsView extends View {
		
		int Hi;
		int Wi;

		String[] L_Game = {"31","31","31"};

		int aBtnAc,bBtnAc,cBtnAc,dBtnAc;
		int aBtnPr,bBtnPr,cBtnPr,dBtnPr;
		int aBtnNe,bBtnNe,cBtnNe,dBtnNe;
		int aAcDiDs1,bAcDiDs1,cAcDiDs1,dAcDiDs1;
		int aAcDiDs2,bAcDiDs2,cAcDiDs2,dAcDiDs2;

		int[] Kon;
		
		/**
		 * Renders account screen N onto BMIn and returns the result with an "Ok" button on top.
		 * Only N of 22 (user statistics), 23 (top ten) and 24 (DiDs licence) add a page body; any
		 * other N draws just the header, the arrows its value selects, and the button.
		 */
		public Bitmap DrawAccount (Bitmap BMIn, int N)
		{
			Canvas can = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
		    paint.setDither(true);
		    paint.setFilterBitmap(true);
		    
		    int W[]=new int[10];
		    P(90);
		    P(55);
		    P(38);
		    P(55);
		    int T,H,F,O;
		    Bitmap ArL,ArR,BG0,sn;

		    Bitmap BMPAux;
		    Bitmap.createBitmap(Wi,Hi,Bitmap.Config.ARGB_8888);

			BG0 = BitmapFactory.decodeResource(getResources(), R.drawable.bg);				
			can.drawBitmap(BG0, null, new Rect(0,0,Wi,Hi), paint);
			
			// BMPAux and BMIn are drawn into as the same surface from here on, so both the canvas
			// drawing and the GAMES text calls below land on one bitmap.
			BMPAux=GAMES.MyWrite3D(BMIn,GetStr("L_AcClub1_",W_L),P(30),-256,0,Wi,P(30),(byte)4);
			
			// The previous arrow appears only for N of 22 and above, the next arrow only for 23
			// and below, so 22 lacks nothing but 24 has no next arrow and the pages step 22 to 24.
			if (N>=22)
			{
				Bitmap.createBitmap(cBtnPr-aBtnPr,dBtnPr-bBtnPr,Bitmap.Config.ARGB_8888);
				ArL = BitmapFactory.decodeResource(getResources(), R.drawable.accl);				
				can.drawBitmap(ArL, null, new Rect(aBtnPr,bBtnPr,cBtnPr,dBtnPr),paint);
			}
			if (N<=23)
			{
				Bitmap.createBitmap(cBtnNe-aBtnNe,dBtnNe-bBtnNe,Bitmap.Config.ARGB_8888);
				ArR = BitmapFactory.decodeResource(getResources(), R.drawable.accr);				
				can.drawBitmap(ArR, null, new Rect(aBtnNe,bBtnNe,cBtnNe,dBtnNe),paint);
			}
			
			//Game statistics of the current user
			if (N==22)
			{
			W[0]=P(10);
			W[1]=Wi/2;
			W[2]=Wi-P(10);

			T=P(70);
			H=P(33);
			F=P(23);
			O=P(30);
			
			// The game record for the current user is read first; CARDS0.WTGood tells whether it
			// arrived, and only then is the place looked up from its rating.
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
		    Boolean InfoGGood1=false,InfoGGood2=false; if (CARDS0.WTGood) {InfoGGood1=true;}
		    String Place="-";
		    if (InfoGGood1) 
		    {
		    	Place=GAMES.UsersReadPlace(CARDS0.AcGame.Rating,GAMES.AcGameID);
		    	// Place is parsed as an integer only when GAMES.WTGood is set; a non-numeric reply
		    	// would throw here and abort drawing.
		    	if (GAMES.WTGood) {CARDS0.AcGame.Place=Integer.parseInt(Place); InfoGGood2=true;}
		    }
			BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcInfoG_",W_L),P(24),-256,0,Wi,P(55),(byte)4);
		
			// Nine rows from 0 to 8: row i spans T+i*H to T+(i+1)*H, so with H=P(33) the table
			// bottom is P(70)+9*P(33) in scaled units.
			for(int i=0;i<=8;i++)
		    {
		    if (i%2==1) {GAMES.Gradient (BMPAux, 255, 100, 100, 255, 255, 255, W[0],T+i*H, W[2],T+(i+1)*H);}
		    if (i%2==0) {GAMES.Gradient (BMPAux, 255, 255, 100, 255, 255, 255, W[0],T+i*H, W[2],T+(i+1)*H);}
			paint.setColor(Color.argb(255, 128, 0, 0));
			paint.setStyle(Paint.Style.STROKE);
		    // Borders extend one pixel past the right and bottom edge so neighbouring cells share
		    // a line.
		    for(int j=0;j<=1;j++) {can.drawRect(W[j],i*H+T,W[j+1]+1,(i+1)*H+T+1,paint);}
	    	paint.setStyle(Paint.Style.FILL);
	   
		   if (i==0) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcGame_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==0) {BMPAux=GAMES.MyWrite3D(BMPAux,L_Game[W_L],P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
		   if (i==1) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcPlayer_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==2) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcRating_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==3) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcPlace_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==4) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcKons_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==5) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcBest_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==6) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcZikls_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==7) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcCurrKon_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		   if (i==8) {BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcCurrSco_",W_L)+":",P(24),-65536,W[0]+O,W[1],i*H+T+F,(byte)5);}
		    
		      // Values show only for a non-empty nick with the record read and AcOpen of 2 or
		      // more; labels are always drawn.
		      if (InfoGGood1&(!GAMES.AcUser.Nick.equals("")))
		      {
		    	  if (GAMES.AcOpen>=2)
		    	  {
					   if (i==1) {BMPAux=GAMES.MyWrite3D(BMPAux,GAMES.AcUser.Nick,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}						
			           if (i==2) {BMPAux=GAMES.MyWrite3D(BMPAux,GAMES.PlusZero2(CARDS0.AcGame.Rating),P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}						
					   if (i==3) {BMPAux=GAMES.MyWrite3D(BMPAux,Place,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==4) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Kon,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==5) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Best,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==6) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Sessions,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==7) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.KonL,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
					   if (i==8) {BMPAux=GAMES.MyWrite3D(BMPAux,""+CARDS0.AcGame.Score,P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
		    	  }
			   }
		      
			   // Every row but the title gets "No Connect" whenever the place lookup failed, even
			   // if the record itself was read, and it is drawn over any value already written in
			   // that column.
			   if (((i>0)&(InfoGGood2==false))==true) {BMPAux=GAMES.MyWrite3D(BMPAux,"No Connect",P(24),-65536,W[1],W[2]-O,i*H+T+F,(byte)6);}
		    }
            }
			
			//Top10
			if (N==23)
			{
			// Seven column edges give six cells: number, nick, country, sex, city, rating.
			W[0]=P(10);
			W[1]=P(50);
			W[2]=P(220);
			W[3]=P(400);
			W[4]=P(440);
			W[5]=P(620);
			W[6]=Wi-P(10);

			T=P(70);
			H=P(28);
			F=P(20);
			O=P(8);
			GAMES.UsersReadTop10(GAMES.AcGameID);
		    Boolean InfoGGood1=false; if (GAMES.WTGood) {InfoGGood1=true;}
		    BMPAux=GAMES.MyWrite3D(BMPAux,GetStr("L_AcTop10R_",W_L),P(24),-256,0,Wi,P(55),(byte)4);
		
			// Row 0 is the header and rows 1 to 10 index GAMES.AcTop10 directly, so that array
			// must hold at least 11 entries.
			for(int i=0;i<=10;i++)
		    {
			if (i==0) {GAMES.Gradient (BMPAux, 255, 100, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
			if ((i>0)&(i%2==1)) {GAMES.Gradient (BMPAux, 100, 255, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
		    if ((i>0)&(i%2==0)) {GAMES.Gradient (BMPAux, 255, 255, 100, 255, 255, 255, W[0],T+i*H, W[6],T+(i+1)*H);}
			paint.setColor(Color.argb(255, 128, 0, 0));
			paint.setStyle(Paint.Style.STROKE);
		    for(int j=0;j<=5;j++) {can.drawRect(W[j],i*H+T,W[j+1]+1,(i+1)*H+T+1,paint);}
	    	paint.setStyle(Paint.Style.FILL);
	   
		   if (i==0) {BMPAux=GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(BMPAux,
				   "\u2116",P(20),Color.argb(255, 128, 0, 0),W[0],W[1],i*H+T+F,(byte)4),
				   GetStr("L_Ac1Nick_",W_L),P(20),Color.argb(255, 128, 0, 0),W[1],W[2],i*H+T+F,(byte)4),
				   "C",P(20),Color.argb(255, 128, 0, 0),W[2],W[3],i*H+T+F,(byte)4),
				   GetStr("L_Ac1Sex_",W_L),P(20),Color.argb(255, 128, 0, 0),W[3],W[4],i*H+T+F,(byte)4),
				   GetStr("L_Ac1City_",W_L),P(20),Color.argb(255, 128, 0, 0),W[4],W[5],i*H+T+F,(byte)4),
				   GetStr("L_AcRating_",W_L),P(20),Color.argb(255, 128, 0, 0),W[5],W[6],i*H+T+F,(byte)4);}
			   // A row is filled only when the read succeeded and its nick is non-empty; empty
			   // slots stay blank.
			   if ((i>=1)&&(GAMES.AcTop10[i].Nick.equals("")==false)&InfoGGood1)
			    {				  BMPAux=GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(BMPAux,
						   i+".",P(20),-65536,W[0],W[1],i*H+T+F,(byte)4),
						   GAMES.AcTop10[i].Nick,P(20),-65536,W[1]+O,W[2],i*H+T+F,(byte)5),
						   GAMES.AcTop10[i].Country,P(20),-65536,W[2]+O,W[3],i*H+T+F,(byte)5),
						   GAMES.AcTop10[i].Sex,P(20),-65536,W[3],W[4],i*H+T+F,(byte)4),
						   GAMES.AcTop10[i].City,P(20),-65536,W[4]+O,W[5],i*H+T+F,(byte)5),
						   GAMES.PlusZero2(GAMES.AcTop10[i].Rating),P(20),-65536,W[5],W[6]-P(10),i*H+T+F,(byte)6);}
		    
			   if (((i>=1)&(InfoGGood1==false))==true) {BMPAux=GAMES.MyWrite(BMPAux,"No Connect",P(20),-65536,W[1],W[2],i*H+T+F,(byte)6);}
		    }
            }
			
			if (N==24) 
			 {
		    //LicDiDs
			    
		    BMPAux=GAMES.MyWrite3D(BMPAux,"DiDs",P(24),-256,0,Wi,P(55),(byte)4);

		    Bitmap.createBitmap(P(64),P(64),Bitmap.Config.ARGB_8888);
			sn = BitmapFactory.decodeResource(getResources(), R.drawable.dids1);				
			can.drawBitmap(sn, null, new Rect(P(30),P(85),P(30)+P(64),P(85)+P(64)),paint);
			
			Bitmap.createBitmap(P(160),P(160),Bitmap.Config.ARGB_8888);
			sn = BitmapFactory.decodeResource(getResources(), R.drawable.dids2);				
			can.drawBitmap(sn, null, new Rect(Wi/2-P(80),P(85),Wi/2+P(80),P(85)+P(160)),paint);
			
			BMPAux=GAMES.MyWrite3D(BMPAux,""+GAMES.AcUser.R04,P(44),-256,0,Wi,P(170),(byte)4);

			// Buying needs a non-zero price, a balance R04 at least equal to it, AcOpen of 2 or
			// more, and no licence already held online.
			Boolean BAcBuyLic=((GAMES.Price!=0)&(GAMES.AcUser.R04>=GAMES.Price)&(GAMES.AcOpen>=2))&(GAMES.LicOnLine==false);
			Boolean BAcPol=GAMES.AcOpen>=2;
			
			BMPAux=DrawButton(BMPAux,aAcDiDs1,bAcDiDs1,cAcDiDs1,dAcDiDs1,GetStr("L_AcPopol_",W_L),"","","red",0,BAcPol);
			BMPAux=DrawButton(BMPAux,aAcDiDs2,bAcDiDs2,cAcDiDs2,dAcDiDs2,GetStr("L_AcBuyLic_",W_L),"","","red",0,BAcBuyLic);
		    
			// The three messages are mutually exclusive on LicOnLine and Price; a negative price
			// shows none of them.
			if (GAMES.LicOnLine){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsBuyLic2_",W_L),P(24),-256,0,Wi,P(370),(byte)4);}
			if ((GAMES.LicOnLine==false)&(GAMES.Price>0)){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsLicSt_",W_L)+" "+GAMES.Price+" DiDs",P(24),-256,0,Wi,P(370),(byte)4);}
			if ((GAMES.LicOnLine==false)&(GAMES.Price==0)){BMPAux=GAMES.MyWrite(BMPAux,GetStr("L_AcDiDsLicRd_",W_L),P(24),-256,0,Wi,P(370),(byte)4);}

			}
			
			// The "Ok" button is drawn last on every page so it stays above the page content.
			return DrawButton(BMPAux,aBtnAc,bBtnAc,cBtnAc,dBtnAc,"Ok","","","red",0,true);
		}

		
	}
	
}
