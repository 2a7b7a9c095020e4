package ru.solberen.g31;

import android.app.Activity;
import android.content.Context;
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

	private int S_DemoLi, S_FiGood;

	int Mode = 6;	//0-Error, 1-Game, 5-Add player, 6-menu, 7, 8, 9-Read, 22..26-account
	//12-Demo Read Finish

	String NewName = "";
	String NewCity = "", NewCountry = "", NewSex = "M";

	byte MyStop = 0;	//0-Задержек нет, 1 и 2-пауза в игре

	public class GraphicsView extends View {
		Bitmap BMClock;
		Bitmap BMDraw;
		boolean Move;
		byte XX;
		private Paint paint;

		byte N_G = 84, V_G = 1;
		String VGT = "5.0S";
		int L_G = 100;
		String KeyNews = "News315.3";
		String LicKeyYYY = "LicCardGames5.0SYes", LicKeyNNN = "LicCardGames5.0SDemo";
		String ShowAdvKeyL = "ShowAdvCards5.0S";

		boolean PleaseWait;	//Если true, ждите...

		//################   A C C O U N T   ###################
		String[][] Players;
		int NPlayer;	//Номер игрока
		boolean First;
		boolean FirstInMenu;
		byte[] q;
		boolean OWasRun;

		public GraphicsView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (PleaseWait) {
				Mode=-1;
				int W=getMeasuredWidth();
				int H=getMeasuredHeight();

				String S="Please Wait...";
				Paint paint=new Paint();

				paint.setAntiAlias(true);	//Сглаживание рисования
				paint.setDither(true);		//Сглаживание рисования при недостатке цветов
				paint.setFilterBitmap(true);	//Сглаживание растягивания рисунков

				paint.setColor(Color.argb(255,200,255,200));
				canvas.drawRect(0,0,W,H,paint);//Фон

				paint.setColor(Color.RED);
				paint.setTextSize(30);
				Rect bounds=new Rect(0,0,0,0);
				paint.getTextBounds(S,0,S.length(),bounds);
				BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
				canvas.drawBitmap(BMClock,W/2-24,H/2-50,null);
				canvas.drawText(S, W/2-bounds.width()/2, H/2-bounds.height()/2+50, paint);
				PleaseWait=false;
				invalidate();
			} else if (Mode==-1){
				int W=getMeasuredWidth();
				int H=getMeasuredHeight();

				Paint paint=new Paint();

				paint.setAntiAlias(true);	//Сглаживание рисования
				paint.setDither(true);		//Сглаживание рисования при недостатке цветов
				paint.setFilterBitmap(true);	//Сглаживание растягивания рисунков

				paint.setColor(Color.argb(255,200,255,200));
				canvas.drawRect(0,0,W,H,paint);//Фон

				paint.setColor(Color.argb(255,255,100,100));
				canvas.drawRect(W/4,H*1/5,W*3/4,H*2/5,paint);//F version
				canvas.drawRect(W/4,H*3/5,W*3/4,H*4/5,paint);//DeMo
				String S1="Full Version";
				String S2="Slow Version";

				paint.setColor(Color.WHITE);
				paint.setTextSize(W*30/900);
				Rect bounds=new Rect(0,0,0,0);
				paint.getTextBounds(S1,0,S1.length(),bounds);
				canvas.drawText(S1, W/2-bounds.width()/2, H*3/10+bounds.height()/2, paint);
				canvas.drawText(S2, W/2-bounds.width()/2, H*7/10+bounds.height()/2, paint);

				//####################M A I N######################

				GAMES.imei=GAMES.getDeviceName();
				GAMES.LicKeyY=LicKeyYYY;
				GAMES.LicKeyN=LicKeyNNN;
				if (First) {
					GAMES.N_G=N_G;
					GAMES.V_G=V_G;
					GAMES.L_G=L_G;
					GAMES.X_G=804;
					GAMES.VGT=VGT;
				}

				if (First) LoadChampions();	//Читаем с диска топ-чемпионов
				if (First) GAMES.ReadLinkWT();
				if (First) GAMES.ReadLinkStat();
				if (First) if (!NewName.equals("Test-User")) if (OWasRun) GAMES.ServerWriteStat1(1,0);
						else GAMES.ServerWriteStat1(1,1);

				OWasRun=true;
				SaveChampions();	//Записываем
				if (First) {
					GAMES.AcOpen=1;
					GAMES.AcIsOnDisk=false;
					GAMES.AcGameID="crd031";
					GAMES.Index="indexcrd11.php";
					CARDS0.Index=GAMES.Index;
					GAMES.AcGameOn=false;
					GAMES.ShowAdvKey=ShowAdvKeyL;
					GAMES.ReadShowAdv();

					//Load Acc
					if	(LoadAcc()) {
						GAMES.AcIsOnDisk=true;
						GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
						if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen=2;
						if (GAMES.ResultPOST.equals("0")) {
							String L=GAMES.UsersReadLics(N_G<=80);
							boolean z=GAMES.WTGood&L.length()>=80;
							if (N_G<=80&z) GAMES.LicOnLine=(L.substring(N_G-1,N_G).equals("Y"));
							boolean z1=GAMES.WTGood&(L.length()>=80);
							if (N_G>=81&z1) GAMES.LicOnLine=(L.substring(N_G-1-80,N_G-80).equals("Y"));
						}
					}
					for (int q=1;q<=10;q++) GAMES.AcTop10[q]=new GAMES.TDiDTop10();
					GAMES.KeyNews=KeyNews;
					GAMES.ReadPay();

				}

				//############### DEMO OR FULL? ################
				GAMES.Demo=true;
				if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat=0;
				if (GAMES.LicStat!=0) GAMES.ReadDemo();
				if (GAMES.LicStat==0) GAMES.Demo=false;
				if (GAMES.LicStat==1) GAMES.Demo=false;
				if (GAMES.LicOnLine) GAMES.Demo=false;

				//############# Loaded succesfuly ###############
				if (GAMES.LicStat<=1|GAMES.LicOnLine) {
					String S3="";
					if (GAMES.AcOpen==2) {
						GAMES.AcOpen=3;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);
					}
					if (GAMES.LicStat==0&GAMES.LicOnLine) S3="License: Online+Full";
					if (GAMES.LicStat==1&GAMES.LicOnLine) S3="License: Online+FreeWare";
					if (GAMES.LicStat>=2&GAMES.LicOnLine) S3="License: Online";
					if (GAMES.LicStat==0&!GAMES.LicOnLine) S3="License: Full";
					if (GAMES.LicStat==1&!GAMES.LicOnLine) S3="License: FreeWare";

					paint.setColor(Color.RED);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3,0,S3.length(),bounds);
					canvas.drawText(S3,W/2-bounds.width()/2,H*9/100+bounds.height()/2,paint);
				}

				//DeMo Please Buy Full
				if (GAMES.LicStat>=2&!GAMES.LicOnLine) {
					Zv_Sound(S_DemoLi);
					String S3="";
					if (GAMES.LicStat==2) S3="I can not license the game! No Internet? Click me!";	//Demo
					if (GAMES.LicStat==3) S3="The game is no longer freeware! Click me!";				//Demo
					paint.setColor(Color.argb(255,255,100,100));
					canvas.drawRect(10,H*1/20,W-10,H*3/20,paint);

					paint.setColor(Color.WHITE);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3,0,S3.length(),bounds);
					canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
				}
			} else {
				if (First) {
					LoadBitmaps();
					First=false;
					FirstInMenu=true;
					Mode=6;
				}

				//############# PROCESSES ###################
				//***** Проверка DiDKey
				if (Mode==12) {
					if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
						if (GAMES.LicStat!=0) Zv_Sound(S_FiGood);
						GAMES.LicStat=0;		//FULL
						GAMES.Demo=false;
					} else {
						GAMES.DiDKey="";
						if (GAMES.LicStat>=2&!GAMES.LicOnLine) Zv_Sound(S_DemoLi);
					}
					SaveChampions();	//Записываем
					Mode=6;
				}

				if ((Mode>=22)&(Mode<=26)) {			//Аккаунт Отрисовка
					BMDraw=DrawAccount(BMDraw,Mode);
					canvas.drawBitmap(BMDraw,0,0,null);
				}

				if (Mode==6) {//Меню
					BMDraw=DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					try{Thread.sleep(10);} catch (InterruptedException ignored) {}
					invalidate();
					if (FirstInMenu) FirstInMenu=false;
				}
				if (Mode==7) {
					BMDraw=DrawReadWT(BMDraw,GAMES.WTState);
					canvas.drawBitmap(BMDraw,0,0,null);
					if (GAMES.WTState==1) {GAMES.WTState=2;invalidate();}
				}
				if (Mode==8) {
					BMDraw=DrawAdvR(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==9) {
					BMDraw=DrawStat(BMDraw,GAMES.WTState);
					canvas.drawBitmap(BMDraw,0,0,null);
					if (GAMES.WTState==1) {GAMES.WTState=2;invalidate();}
				}

				//----------------AddPlayer
				if (Mode==5) {
					Mode=1;
					if (NewName.equals("")) NewName=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
					if (NPlayer==1) Players[1][1]=NewName;
					if (NPlayer==2) Players[2][1]=NewName;
					if (NPlayer==3) Players[3][1]=NewName;
					Players[NPlayer][4]=NewCountry;
					Players[NPlayer][5]=NewCity;
					Players[NPlayer][6]=NewSex;

				}

				//Main
				if (Mode==1&MyStop==0) {		//Игра
					BMDraw=DrawGame(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop==1) {		//Пауза
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop==2) { 	//Пауза
					canvas.drawBitmap(BMDraw,0,0,null);
				}
				if (Mode==1&MyStop>=1) {	//Что дальше?
					if ((Move|(XX==1)|(XX==2))|(XX==3)) {MyStop=0;invalidate();	}
				}
				if (Mode==0) {	//Ошибка
					BMDraw=DrawError(BMDraw);
					canvas.drawBitmap(BMDraw,0,0,null);
				}
			}
		}
	}
}
