package ru.solberen.units;

import java.util.HashMap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Карты: лица наборов 1..7, рубашки 1..21, значки мастей, след касания и ссылки экрана "О программе".
 * Картинки берутся по имени из drawable пакета Pack: cards_faces (7 пустых лиц в ряд),
 * cards_backs (7 цветов x 3 узора), cards_suits (ч б к п; второй ряд - на белом круге),
 * cards_mouse (круг следа касания). Достоинство и масть пишутся на лице текстом.
 * Код карты как в dealCards: "2ч".."9п", "1ч" - десятка, "В", "Д", "К", "Т" - валет, дама, король, туз;
 * масти ч - червы, б - бубны, к - трефы, п - пики.
 */
public class CARDS {

	public static String L_Link11 = "http://www.cards-help.example/progr/cards.html";
	public static String L_Link12 = "www.cards-help.example";
	public static String L_Link21 = "http://www.cards-info.example/progr/cards.php";
	public static String L_Link22 = "www.cards-info.example";

	// Значки мастей: ч, б, к, п
	public static Bitmap BMCards_Ch00, BMCards_Bu00, BMCards_Kr00, BMCards_Pi00;

	// След касания: кадры 1..30, NMouse - текущий кадр (0 - не рисуется), XMouse/YMouse - левый верхний угол
	public static Bitmap[] BMMouse = new Bitmap[31];
	public static int NMouse = 0, XMouse = 0, YMouse = 0;

	private static HashMap<String, Bitmap> Faces = new HashMap<String, Bitmap>();
	private static Bitmap BMDeck, BMDeckR;

	private static Bitmap LoadPic(Context context, String Name, String Pack) {
		BitmapFactory.Options ops = new BitmapFactory.Options();
		// Cells are cut by pixel rectangles from the decoded size, so the strip is kept at its
		// stored pixel size and not scaled for screen density.
		ops.inScaled = false; // клетки режутся по пикселям
		Resources res = context.getResources();
		return BitmapFactory.decodeResource(res, res.getIdentifier(Name, "drawable", Pack), ops);
	}

	// Клетка N (с 0) картинки из Cols столбцов и Rows строк
	private static Rect Cell(Bitmap BM, int Cols, int Rows, int N) {
		// Integer division drops any remainder at the right and bottom edges. For example, a 703
		// px wide strip in 7 columns gives 100 px cells, and the last 3 px are never used.
		int w = BM.getWidth() / Cols, h = BM.getHeight() / Rows;
		// N counts row by row. With 7 columns, N = 9 is row 1, column 2.
		return new Rect((N % Cols) * w, (N / Cols) * h, (N % Cols) * w + w, (N / Cols) * h + h);
	}

	/**
	 * Menu true - четыре карты страницы настроек (Вч, Дб, Кк, Тп), false - вся колода игры.
	 * Kind 2 с Game 84 - колода из 52 карт (2..Т), её и сдаёт dealCards. Прежние лица освобождаются.
	 */
	public static void LoadCards(boolean Menu, byte Set, byte Kind, byte Game, int W, int H, Context context, String Pack) {
		// Old faces are recycled before new ones are made, so a reload with another set or size
		// does not keep the old bitmaps in Faces. Kind and Game do not change which faces are
		// freed.
		FreeCards(Kind, Game);
		// An out-of-range Set falls back to 1, so Cell stays inside the 7-cell strip.
		if (Set < 1 | Set > 7) Set = 1;
		Bitmap BM = LoadPic(context, "cards_faces", Pack);
		Rect Src = Cell(BM, 7, 1, Set - 1);
		String[] Codes = {"Вч", "Дб", "Кк", "Тп"};
		if (!Menu) {
			String D = "234567891ВДКТ", M = "чбкп";
			Codes = new String[52];
			// The rank is i / 4 and the suit is i % 4, so codes run 2ч, 2б, 2к, 2п, 3ч and so on.
			// For example, i = 35 gives "1п", the ten of spades.
			for (int i = 0; i < 52; i++) Codes[i] = D.charAt(i / 4) + "" + M.charAt(i % 4);
		}
		// Each face is drawn on its own bitmap, which is why the strip can be recycled right
		// after.
		for (String S : Codes) Faces.put(S, MakeFace(BM, Src, S, W, H));
		BM.recycle();
	}

	// Лицо карты: пустое лицо набора, в углах достоинство и масть, в середине масть крупно
	private static Bitmap MakeFace(Bitmap BM, Rect Src, String Code, int W, int H) {
		Bitmap F = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(F);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(BM, Src, new Rect(0, 0, W, H), paint);
		// Only the first two characters of Code are read. A ten is stored as "1" so every code
		// stays two characters long.
		String R = Code.substring(0, 1), M = Code.substring(1, 2);
		if (R.equals("1")) R = "10";
		if (R.equals("В")) R = "J";
		if (R.equals("Д")) R = "Q";
		if (R.equals("К")) R = "K";
		if (R.equals("Т")) R = "A";
		// Any suit letter other than ч, б or п draws clubs.
		String S = "\u2663"; // к
		if (M.equals("ч")) S = "\u2665";
		if (M.equals("б")) S = "\u2666";
		if (M.equals("п")) S = "\u2660";
		paint.setColor((M.equals("ч") | M.equals("б")) ? Color.rgb(210, 0, 0) : Color.BLACK);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(H * 0.2f);
		// Each pass turns the canvas 180 degrees about its centre, so the second pass reuses the
		// same coordinates for the upside-down bottom-right corner. After two passes the canvas is
		// upright again, so the big pip below is not turned.
		for (int i = 0; i < 2; i++) { // левый верхний угол, затем правый нижний (перевёрнуто)
			paint.setTextScaleX(R.length() > 1 ? 0.75f : 1f); // "10" уже
			c.drawText(R, W * 0.18f, H * 0.23f, paint);
			paint.setTextScaleX(1f);
			c.drawText(S, W * 0.18f, H * 0.42f, paint);
			c.rotate(180, W / 2f, H / 2f);
		}
		paint.setTextSize(H * 0.4f);
		c.drawText(S, W / 2f, H * 0.64f, paint);
		return F;
	}

	// Освобождает лица, загруженные LoadCards (одна колода: Kind и Game её не меняют)
	public static void FreeCards(byte Kind, byte Game) {
		for (Bitmap F : Faces.values()) F.recycle();
		Faces.clear();
	}

	/**
	 * Рубашка Back (1..21: 7 цветов в трёх узорах) размером W x H, она же боком (H x W) для Card_BR,
	 * и значки мастей. Recycle - освободить прежние; Circle - значки на белом круге (наборы 4..7).
	 */
	public static void LoadDeck(byte Back, int W, int H, Context context, String Pack, boolean Recycle, boolean Circle) {
		// On the first call BMDeck is null, so nothing is recycled even if Recycle is true.
		if (Recycle & BMDeck != null) {
			BMDeck.recycle(); BMDeckR.recycle();
			BMCards_Ch00.recycle(); BMCards_Bu00.recycle(); BMCards_Kr00.recycle(); BMCards_Pi00.recycle();
		}
		// An out-of-range Back falls back to 1.
		if (Back < 1 | Back > 21) Back = 1;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		Bitmap BM = LoadPic(context, "cards_backs", Pack);
		BMDeck = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		// Back is 1-based on a 7 x 3 grid. For example, Back 8 is row 1, column 0.
		new Canvas(BMDeck).drawBitmap(BM, Cell(BM, 7, 3, Back - 1), new Rect(0, 0, W, H), paint);
		BM.recycle();
		Matrix m = new Matrix();
		m.postRotate(90);
		// Turning by 90 degrees gives an H x W bitmap for Card_BR.
		BMDeckR = Bitmap.createBitmap(BMDeck, 0, 0, W, H, m, true);

		BM = LoadPic(context, "cards_suits", Pack);
		// Cells 0..3 are the first row and cells 4..7 are the second row, which holds the pips on
		// a white circle.
		int r = Circle ? 4 : 0;
		Rect R = Cell(BM, 4, 2, r);
		BMCards_Ch00 = Bitmap.createBitmap(BM, R.left, R.top, R.width(), R.height());
		R = Cell(BM, 4, 2, r + 1);
		BMCards_Bu00 = Bitmap.createBitmap(BM, R.left, R.top, R.width(), R.height());
		R = Cell(BM, 4, 2, r + 2);
		BMCards_Kr00 = Bitmap.createBitmap(BM, R.left, R.top, R.width(), R.height());
		R = Cell(BM, 4, 2, r + 3);
		BMCards_Pi00 = Bitmap.createBitmap(BM, R.left, R.top, R.width(), R.height());
	}

	// Лицо карты Code левым верхним углом в x, y; карта, которой нет среди загруженных, не рисуется
	public static Bitmap Card_W(Bitmap BMIn, String Code, int x, int y) {
		Bitmap F = Faces.get(Code);
		// A code that is not in Faces leaves BMIn unchanged.
		if (F != null) new Canvas(BMIn).drawBitmap(F, x, y, null);
		return BMIn;
	}

	// Рубашка левым верхним углом в x, y
	public static Bitmap Card_B(Bitmap BMIn, int x, int y) {
		new Canvas(BMIn).drawBitmap(BMDeck, x, y, null);
		return BMIn;
	}

	// Рубашка боком (лежащая карта) левым верхним углом в x, y
	public static Bitmap Card_BR(Bitmap BMIn, int x, int y) {
		new Canvas(BMIn).drawBitmap(BMDeckR, x, y, null);
		return BMIn;
	}

	// Кадры следа касания размером Size x Size: круг растёт от половины до целого и тает
	public static void LoadMouse(int Size, Context context, String Pack) {
		Bitmap BM = LoadPic(context, "cards_mouse", Pack);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		for (int i = 1; i <= 30; i++) {
			// The radius grows from Size*30/118 to Size*59/118, that is, from about a quarter of
			// Size to half of it. For Size 118 it goes from 30 to 59.
			int r = Size * (i + 29) / 118;
			BMMouse[i] = Bitmap.createBitmap(Size, Size, Bitmap.Config.ARGB_8888);
			// Alpha drops by 7 per frame, from 248 at frame 1 to 45 at frame 30.
			paint.setAlpha(255 - i * 7);
			new Canvas(BMMouse[i]).drawBitmap(BM, null, new Rect(Size / 2 - r, Size / 2 - r, Size / 2 + r, Size / 2 + r), paint);
		}
		BM.recycle();
	}
}
