/*
 * Holds the state the games share and the calls that fill it from the server. Every server call
 * goes through Post, which form-encodes name/value pairs, sends them from a worker thread and
 * returns the response lines. The calls here then go through Ask, which records the status in
 * ResultPOST and WTGood and hands back the lines only on status "0". The read calls copy fixed
 * positions of those lines into static fields (AcUser, AcTop10, the WT arrays, Stat, LicStat,
 * prices and links), so callers read results from those fields after the call returns. Besides the
 * network it holds the rating arithmetic, device and key codes, and text and gradient drawing on
 * bitmaps.
 */
package ru.solberen.units;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Общее для игр: лицензия, учётная запись (DiDs), мировая таблица, статистика, надписи.
 * Сервер: каждый запрос - POST формы (action = имя члена + его аргументы) на PHPPath
 * (+ Index для учётных записей). Ответ - текст: первая строка статус ("0" - сделано,
 * иное - отказ), дальше значения по одному в строке. Запрос идёт в отдельном потоке,
 * вызывающий (UI) поток ждёт его не дольше TimeOut.
 * WTGood - ответ пришёл и статус "0"; ResultPOST - строка статуса ("" - ответа нет).
 */
public class GAMES {

	/**
	 * Account record sent whole by UsersCreateAc and filled by UsersReadAc; UsersReadAc never
	 * overwrites Nick and Pw, so those must be set before logging in.
	 */
	public static class TDiDUser {
		public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000";
		public String DateR = "00.00.0000", Sex = "M", R01 = "", R02 = "", R03 = "";
		public int R04 = 0, R05 = 0, R06 = 0; // R04 - DiDs
	}

	/**
	 * One row of the account table read by UsersReadTop10; a row with no data keeps these empty
	 * defaults and rating 0.
	 */
	public static class TDiDTop10 {
		public String Nick = "", Country = "", Sex = "", City = "";
		public double Rating = 0;
	}

	/**
	 * The logged-in account; UsersReadDiDs, UsersSaveDiDs and the licence calls send its Nick and
	 * Pw.
	 */
	public static TDiDUser AcUser = new TDiDUser();
	/**
	 * Rows are 1..10 and index 0 is never filled by UsersReadTop10; the static block creates every
	 * slot so rows can be read before the first load.
	 */
	public static TDiDTop10[] AcTop10 = new TDiDTop10[11];
	static { for (int i = 0; i <= 10; i++) AcTop10[i] = new TDiDTop10(); }

	// Мировая таблица, строки 1..10; WTR07 - пол
	public static String[] WTNick = new String[11], WTPlace = new String[11], WTR07 = new String[11];
	/**
	 * Filled together with WTNick, WTPlace and WTR07 by ServerReadTop10; index i in all six arrays
	 * belongs to the same row.
	 */
	public static String[] WTCountry = new String[11], WTCity = new String[11], WTScore = new String[11];
	/**
	 * Starts as "-1", the same text WriteRes returns when no place comes back.
	 */
	public static String WTPlaceX = "-1";
	public static byte WTState = 0, ShowWindows = 2;
	/**
	 * WTGood is rewritten by every Ask, so it describes only the latest request and must be read
	 * right after the call it belongs to.
	 */
	public static boolean WTAccount = false, WTGood = false;

	// Статистика: Stat[1..4] - кон, сессия, плюс, минус; Stat1..Stat4 - запуски, первые запуски, лайки, имя последнего
	public static int[] Stat = new int[5];
	public static int Stat1 = 0, Stat2 = 0, Stat3 = 0;
	public static String Stat4 = "";

	/**
	 * ResultPOST holds the first response line after each Ask, or "" when nothing came back;
	 * UsersCreateAc and UsersReadDiDs change it further.
	 */
	public static String ResultPOST = "", DiDKey = "", imei = "";
	public static byte AcOpen = 1; // 1 - нет входа, 2 - вход, 3 - вход и игра на счёт
	public static boolean AcGameOn = false, AcIsOnDisk = false;
	public static String AcGameID = "", Index = "";
	/**
	 * Base address for all requests; account calls append Index, while table and statistics calls
	 * use LinkWT or LinkStat instead once those are set.
	 */
	public static String PHPPath = "http://games.example/31/";

	public static byte LicStat = 2; // 0 - ключ, 1 - freeware, 2 - нет ответа, 3 - demo
	public static boolean Demo = true, LicOnLine = false, Slow = false, ShowAdv = false;
	public static String KeyNews = "", LicKeyY = "", LicKeyN = "", ShowAdvKey = "";
	public static String LinkPay = "http://games.example/pay/", LinkYandex = "http://games.example/dids/";
	public static int Price = 0;
	public static byte N_Link = 1, N_G = 0, V_G = 0;
	public static int L_G = 0, X_G = 0;
	public static String VGT = "";

	// Длины для CheckSA
	public static int MaxNick = 16, MaxCity = 30, MaxCountry = 30, MaxMail = 40, MaxPw = 16, MinPw = 4;

	/**
	 * Milliseconds, applied three times per request: as connect timeout, as read timeout and as
	 * the longest time Post waits for its worker thread.
	 */
	static int TimeOut = 5000;
	/**
	 * Empty until ReadLinkWT or ReadLinkStat gets an answer; while empty, WT and St fall back to
	 * PHPPath.
	 */
	private static String LinkWT = "", LinkStat = "";

	//===================== Сеть =====================

	// Ответ сервера по строкам или null, если ответа нет
	static String[] Post(final String Url, String... P) {
		// Arguments come as name, value, name, value; a trailing name without a value is skipped
		// by the i + 1 < P.length test. Both parts are URL-encoded as UTF-8, and an encoding
		// failure returns null without sending anything.
		final StringBuilder Body = new StringBuilder();
		try {
			for (int i = 0; i + 1 < P.length; i += 2) {
				if (Body.length() > 0) Body.append('&');
				Body.append(URLEncoder.encode(P[i], "UTF-8")).append('=').append(URLEncoder.encode(P[i + 1], "UTF-8"));
			}
		} catch (Exception e) { return null; }
		// One-slot array so the worker thread can hand its result back; writes and reads are
		// synchronized on it so the caller sees what the thread stored.
		final String[][] Otv = new String[1][];
		Thread T = new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection C = (HttpURLConnection) new URL(Url).openConnection();
					C.setConnectTimeout(TimeOut);
					C.setReadTimeout(TimeOut);
					C.setRequestMethod("POST");
					C.setDoOutput(true);
					C.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream O = C.getOutputStream();
					O.write(Body.toString().getBytes("UTF-8"));
					O.close();
					// Any status other than 200 leaves Otv empty, so the caller gets null just as
					// with no connection.
					if (C.getResponseCode() != 200) return;
					BufferedReader R = new BufferedReader(new InputStreamReader(C.getInputStream(), "UTF-8"));
					ArrayList<String> L = new ArrayList<String>();
					String S;
					while ((S = R.readLine()) != null) L.add(S);
					R.close();
					// An empty body also leaves null, so a non-null result always has at least
					// L[0], the status line that Ask and the callers index without checking.
					if (L.size() > 0) synchronized (Otv) { Otv[0] = L.toArray(new String[0]); }
				} catch (Exception e) {}
			}
		});
		T.start();
		// The caller blocks up to TimeOut and then returns whatever Otv holds, null if the thread
		// has not stored a response yet; an interrupt ends the wait early in the same way.
		try { T.join(TimeOut); } catch (InterruptedException e) {}
		synchronized (Otv) { return Otv[0]; }
	}

	// Ставит WTGood и ResultPOST; строки ответа, если он пришёл со статусом "0", иначе null
	private static String[] Ask(String Url, String... P) {
		String[] L = Post(Url, P);
		// With no response ResultPOST becomes "", otherwise the raw status line, even when that
		// status is a refusal.
		ResultPOST = L == null ? "" : L[0];
		WTGood = L != null && L[0].equals("0");
		return WTGood ? L : null;
	}

	/**
	 * A non-empty LinkWT redirects world-table requests; an empty one means PHPPath.
	 */
	private static String WT() { return LinkWT.equals("") ? PHPPath : LinkWT; }
	private static String St() { return LinkStat.equals("") ? PHPPath : LinkStat; }
	/**
	 * Index is appended as is, with no separator added.
	 */
	private static String Ac() { return PHPPath + Index; }

	public static void ReadLinkWT() {
		String[] L = Ask(PHPPath, "action", "ReadLinkWT");
		// A failed read clears LinkWT, so WT() returns to PHPPath instead of keeping an earlier
		// link.
		LinkWT = L != null && L.length > 1 ? L[1] : "";
	}

	public static void ReadLinkStat() {
		String[] L = Ask(PHPPath, "action", "ReadLinkStat");
		LinkStat = L != null && L.length > 1 ? L[1] : "";
	}

	// A - запуск, B - первый запуск
	public static void ServerWriteStat1(int A, int B) {
		Ask(St(), "action", "ServerWriteStat1", "a", "" + A, "b", "" + B);
	}

	// A - лайк, Name - чей
	public static void ServerWriteStat2(int A, String Name) {
		Ask(St(), "action", "ServerWriteStat2", "a", "" + A, "name", Name);
	}

	public static void ServerWriteStat3(int[] S) {
		// Sends Stat[1..4]; Stat[0] takes no part in these calls.
		Ask(St(), "action", "ServerWriteStat3", "s1", "" + S[1], "s2", "" + S[2], "s3", "" + S[3], "s4", "" + S[4]);
	}

	public static void ServerReadStat() {
		String[] L = Ask(St(), "action", "ServerReadStat");
		if (L == null) return;
		// Values are taken by position: L[1..3] counters, L[4] the name, L[5..8] into Stat[1..4],
		// so the response needs at least nine lines; a non-numeric counter makes parseInt throw
		// NumberFormatException out of this method.
		Stat1 = Integer.parseInt(L[1]);
		Stat2 = Integer.parseInt(L[2]);
		Stat3 = Integer.parseInt(L[3]);
		Stat4 = L[4];
		for (int i = 1; i <= 4; i++) Stat[i] = Integer.parseInt(L[4 + i]);
	}

	public static void NullStat() {
		// Index 0 is left as it is.
		for (int i = 1; i <= 4; i++) Stat[i] = 0;
	}

	// Результат в таблицу 2 (игроки); возвращает место (1 - лучшее)
	public static String ServerWriteRes(String Nick, String Country, String City, String Sex, int Res, String R1, String R2) {
		return WriteRes(2, Nick, Country, City, Sex, Res, R1, R2);
	}

	// То же в таблицу 3 (учётные записи)
	public static String ServerWriteResAc(String Nick, String Country, String City, String Sex, int Res, String R1, String R2) {
		return WriteRes(3, Nick, Country, City, Sex, Res, R1, R2);
	}

	private static String WriteRes(int Table, String Nick, String Country, String City, String Sex, int Res, String R1, String R2) {
		String[] L = Ask(WT(), "action", "ServerWriteRes", "table", "" + Table, "nick", Nick, "country", Country,
				"city", City, "sex", Sex, "res", "" + Res, "r1", R1, "r2", R2);
		// On failure the place is "-1"; on success it is the second response line, as text.
		return L == null ? "-1" : L[1];
	}

	public static String ServerReadKols(int Table) {
		String[] L = Ask(WT(), "action", "ServerReadKols", "table", "" + Table);
		// Empty string when the request fails or is refused.
		return L == null ? "" : L[1];
	}

	// Строки 1..10, лучшие первыми; пустая строка - ник "#"
	public static void ServerReadTop10(int Table) {
		String[] L = Ask(WT(), "action", "ServerReadTop10", "table", "" + Table);
		if (L == null) return;
		for (int i = 1; i <= 10; i++) {
			// Each row takes six lines after the status: row 1 is L[1..6], row 10 is L[55..60].
			// Est needs the row's last line present, so a short response leaves later rows blank
			// with nick "#"; a failed request returns before touching any array.
			int k = 1 + (i - 1) * 6;
			boolean Est = k + 5 < L.length;
			WTPlace[i] = Est ? L[k] : "";
			WTNick[i] = Est ? L[k + 1] : "#";
			WTR07[i] = Est ? L[k + 2] : "";
			WTCountry[i] = Est ? L[k + 3] : "";
			WTCity[i] = Est ? L[k + 4] : "";
			WTScore[i] = Est ? L[k + 5] : "";
		}
	}

	// ShowAdv - ответ содержит ShowAdvKey
	public static void ReadShowAdv() {
		// ShowAdv is false on no response, on a refusal, or when ShowAdvKey is empty.
		ShowAdv = Holds(Ask(PHPPath, "action", "ReadShowAdv", "key", ShowAdvKey), ShowAdvKey);
	}

	public static void ReadPay() {
		String[] L = Ask(PHPPath, "action", "ReadPay", "news", KeyNews);
		if (L == null) return;
		// Price and both links change only on status "0"; otherwise the previous values stay.
		Price = Integer.parseInt(L[1]);
		LinkPay = L[2];
		LinkYandex = L[3];
	}

	// LicStat: 1 - в ответе LicKeyY (freeware), 3 - нет, 2 - нет ответа
	public static void ReadDemo() {
		String[] L = Ask(PHPPath, "action", "ReadDemo", "game", "" + N_G, "version", VGT);
		// Ask returns null for a refusal as well as for no response, so either one gives LicStat
		// 2.
		if (L == null) LicStat = 2;
		else LicStat = (byte) (Holds(L, LicKeyY) ? 1 : 3);
	}

	private static boolean Holds(String[] L, String Key) {
		if (L == null || Key.equals("")) return false;
		// The search starts at 1 so the status line is never taken for the key; an empty key never
		// matches.
		for (int i = 1; i < L.length; i++) if (L[i].equals(Key)) return true;
		return false;
	}

	//===================== Учётные записи =====================

	// ResultPOST: "0" - создана, "1" - ник занят, "2" - не создана
	public static void UsersCreateAc(TDiDUser U) {
		Ask(Ac(), "action", "UsersCreateAc", "nick", U.Nick, "pw", U.Pw, "email", U.EMail, "city", U.City,
				"country1", U.Country1, "country2", U.Country2, "dater", U.DateR, "sex", U.Sex,
				"r01", U.R01, "r02", U.R02, "r03", U.R03, "r04", "" + U.R04, "r05", "" + U.R05, "r06", "" + U.R06);
		// No response leaves ResultPOST "", which is turned into "2", so callers treat it as a
		// failed create.
		if (ResultPOST.equals("")) ResultPOST = "2";
	}

	// ResultPOST "0" - вход, остальные поля AcUser из записи
	public static void UsersReadAc(String Nick, String Pw) {
		String[] L = Ask(Ac(), "action", "UsersReadAc", "nick", Nick, "pw", Pw);
		if (L == null) return;
		// Runs only on status "0"; L[1..12] fill the fields other than Nick and Pw in declaration
		// order, the last three parsed as integers.
		AcUser.EMail = L[1]; AcUser.City = L[2]; AcUser.Country1 = L[3]; AcUser.Country2 = L[4];
		AcUser.DateR = L[5]; AcUser.Sex = L[6]; AcUser.R01 = L[7]; AcUser.R02 = L[8]; AcUser.R03 = L[9];
		AcUser.R04 = Integer.parseInt(L[10]); AcUser.R05 = Integer.parseInt(L[11]); AcUser.R06 = Integer.parseInt(L[12]);
	}

	public static String UsersReadKolAc() {
		String[] L = Ask(Ac(), "action", "UsersReadKolAc");
		return L == null ? "" : L[1];
	}

	// ResultPOST = DiDs на счету AcUser
	public static void UsersReadDiDs() {
		String[] L = Ask(Ac(), "action", "UsersReadDiDs", "nick", AcUser.Nick, "pw", AcUser.Pw);
		// On failure ResultPOST keeps the status line or "" from Ask, not a DiDs count.
		if (L != null) ResultPOST = L[1];
	}

	public static void UsersSaveDiDs(int Delta) {
		Ask(Ac(), "action", "UsersSaveDiDs", "nick", AcUser.Nick, "pw", AcUser.Pw, "delta", "" + Delta);
	}

	// 80 букв "Y"/"N": игры 1..80 (First) или 81..160
	public static String UsersReadLics(boolean First) {
		String[] L = Ask(Ac(), "action", "UsersReadLics", "nick", AcUser.Nick, "pw", AcUser.Pw, "first", First ? "1" : "0");
		return L == null ? "" : L[1];
	}

	public static void UsersSaveLics(String S, boolean First) {
		Ask(Ac(), "action", "UsersSaveLics", "nick", AcUser.Nick, "pw", AcUser.Pw, "first", First ? "1" : "0", "lics", S);
	}

	public static boolean IsOnLineLic(int Game, boolean First) {
		String L = UsersReadLics(First);
		// Maps the game to a position in the 80-letter string: game 5 with First true is index 4,
		// and game 85 with First false is index 4 too; an out-of-range game or a failed read gives
		// false.
		int i = First ? Game - 1 : Game - 81;
		return WTGood && i >= 0 && i < L.length() && L.charAt(i) == 'Y';
	}

	public static String UsersReadPlace(double Rating, String GameID) {
		String[] L = Ask(Ac(), "action", "UsersReadPlace", "rating", "" + Rating, "game", GameID);
		return L == null ? "" : L[1];
	}

	public static void UsersReadTop10(String GameID) {
		String[] L = Ask(Ac(), "action", "UsersReadTop10", "game", GameID);
		if (L == null) return;
		for (int i = 1; i <= 10; i++) {
			// Five lines per row here (nick, country, sex, city, rating), unlike the six per row
			// of ServerReadTop10.
			int k = 1 + (i - 1) * 5;
			// A new object per row, so a row missing from the response becomes an empty entry with
			// rating 0 instead of keeping the previous load.
			TDiDTop10 T = new TDiDTop10();
			if (k + 4 < L.length) {
				T.Nick = L[k]; T.Country = L[k + 1]; T.Sex = L[k + 2]; T.City = L[k + 3];
				T.Rating = Double.parseDouble(L[k + 4]);
			}
			AcTop10[i] = T;
		}
	}

	//===================== Рейтинг =====================

	// Рейтинг - среднее очков на оплаченный кон. Kon уже включает N только что оплаченных: пока они по 0
	public static double AcRatingDown(double Rating, int Kon, int N, int Crush, int MaxKons) {
		// Spreads the same total over Kon rounds: rating 2.5 over 36 rounds with 4 new ones, Kon
		// 40, gives 2.5 * 36 / 40 = 2.25; Kon 0 or less gives 0.
		if (Kon <= 0) return 0;
		return Rating * (Kon - N) / Kon;
	}

	// Итог Res (не больше Crush по модулю) добавляется к сумме Kon конов
	public static double AcRatingUp(double Rating, int Kon, int Res, int Crush, int MaxKons) {
		// Kon 0 or less leaves the rating unchanged.
		if (Kon <= 0) return Rating;
		// Res is clamped to [-Crush, Crush] before adding its share: 2.25 with Res 60 over 40
		// rounds gives 3.75, and Res 900 with Crush 200 counts as 200.
		if (Res > Crush) Res = Crush;
		if (Res < -Crush) Res = -Crush;
		return Rating + (double) Res / Kon;
	}

	public static String PlusZero2(double X) {
		// Locale.US keeps a dot as the decimal separator; rounding to two places prints 10/3 as
		// "3.33".
		return String.format(Locale.US, "%.2f", X);
	}

	//===================== Устройство и ключ =====================

	public static String getDeviceName() {
		String M = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
		String D = Build.MODEL == null ? "" : Build.MODEL;
		// A model name that already begins with the manufacturer is returned alone, so the name is
		// not doubled.
		if (D.startsWith(M)) return D;
		return M + " " + D;
	}

	private static int Hash(String S, int K) {
		int h = K;
		// Polynomial hash seeded with K; int multiplication wraps on overflow, so any length of
		// input gives a 32-bit value.
		for (int i = 0; i < S.length(); i++) h = h * K + S.charAt(i);
		return h;
	}

	// Короткий код устройства (8 знаков)
	public static String IMEIToCode1(String Imei) {
		// %08X prints the int as unsigned hex padded to 8 digits, negative values included.
		return String.format("%08X", Hash(Imei, 131));
	}

	// Ключ к коду (никогда не пустой)
	public static String Cod1ToCode2(String Code) {
		int h = Hash("31-" + Code, 257);
		// The high and low 16 bits are each XORed with a fixed mask and printed as four hex
		// digits, giving the form XXXX-XXXX.
		return String.format("%04X-%04X", (h >>> 16) ^ 0x5A5A, (h & 0xFFFF) ^ 0x3C3C);
	}

	// Код страны для Country2; "1-000" - неизвестная
	public static String CountryToN(String Country) {
		// Trimmed and lower-cased with Locale.ROOT, so " Russia " and "RUSSIA" both match; any
		// other name gives "1-000".
		String C = Country.trim().toLowerCase(Locale.ROOT);
		if (C.equals("russia") | C.equals("россия") | C.equals("russland")) return "1-007";
		if (C.equals("germany") | C.equals("германия") | C.equals("deutschland")) return "1-049";
		if (C.equals("ukraine") | C.equals("украина")) return "1-380";
		if (C.equals("belarus") | C.equals("беларусь") | C.equals("weißrussland")) return "1-375";
		if (C.equals("usa") | C.equals("сша")) return "1-001";
		return "1-000";
	}

	//===================== Надписи =====================

	/**
	 * Kak как в GraphicsView.MyWrite: 1-3 - y верх текста, 4-6 - базовая линия;
	 * 1/4 по центру между x1 и x2, 2/5 от x1, 3/6 до x2.
	 */
	public static Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		return Write(BMIn, S, Size, MyColor, x1, x2, y, Kak, false);
	}

	// С тенью темнее цвета, сдвинутой на 2 пикселя вправо вниз
	public static Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		// The shadow colour halves each RGB channel and keeps the alpha; it is drawn first so the
		// main text lands on top of it.
		int Col = Color.argb(Color.alpha(MyColor), Color.red(MyColor) / 2, Color.green(MyColor) / 2, Color.blue(MyColor) / 2);
		Write(BMIn, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak, false);
		return Write(BMIn, S, Size, MyColor, x1, x2, y, Kak, false);
	}

	// Подчёркнутый (ссылка)
	public static Bitmap MyWriteUL(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		return Write(BMIn, S, Size, MyColor, x1, x2, y, Kak, true);
	}

	private static Bitmap Write(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak, boolean UL) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(Size);
		paint.setColor(MyColor);
		paint.setUnderlineText(UL);
		Rect bounds = new Rect(0, 0, 0, 0);
		// Bounds of the actual glyphs: their height turns the top y of kinds 1..3 into a baseline,
		// and their width places the text for kinds 1, 3, 4 and 6.
		paint.getTextBounds(S, 0, S.length(), bounds);
		// Centred: x1 0, x2 100 and width 40 give x 30, with integer division; a Kak outside 1..6
		// draws nothing.
		if (Kak == 1) c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y + bounds.height(), paint);
		if (Kak == 2) c.drawText(S, x1, y + bounds.height(), paint);
		if (Kak == 3) c.drawText(S, x2 - bounds.width(), y + bounds.height(), paint);
		if (Kak == 4) c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y, paint);
		if (Kak == 5) c.drawText(S, x1, y, paint);
		if (Kak == 6) c.drawText(S, x2 - bounds.width(), y, paint);
		return BMIn;
	}

	// Прямоугольник x1,y1 - x2,y2: сверху цвет 1, вниз к цвету 2
	public static Bitmap Gradient(Bitmap BMIn, int r1, int g1, int b1, int r2, int g2, int b2, int x1, int y1, int x2, int y2) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		// The gradient runs along x1 from y1 to y2 only, so the colour depends on y alone, and
		// CLAMP keeps the end colours outside that span.
		paint.setShader(new LinearGradient(x1, y1, x1, y2, Color.rgb(r1, g1, b1), Color.rgb(r2, g2, b2), Shader.TileMode.CLAMP));
		c.drawRect(x1, y1, x2, y2, paint);
		return BMIn;
	}
}
