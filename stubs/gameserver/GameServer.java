// Stand-in for the game's server (the maker's server cannot be had here). It answers the requests of
// ru.solberen.units.GAMES and CARDS0 on 127.0.0.1: a POST form with "action" (the member's name) and its
// arguments; the reply is plain text, first line the status ("0" done, "1"/"2" refused), then values
// one per line. Everything is kept in memory and every reply is computed from what earlier requests
// stored: accounts, DiDs, account game records, world tables 2 (players) and 3 (accounts), statistics
// and likes. Its licence part always refuses: the demo question is answered without the freeware key,
// licence strings are all "N" and saving one fails. DiDs start at 0; besides the game's own
// UsersSaveDiDs, only creditDiDs (a test's call) raises a balance.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

	static final int PRICE = 100; // DiDs for a licence, as ReadPay tells

	static class Acc {
		String pw;
		String[] info; // email, city, country1, country2, dater, sex, r01, r02, r03
		int dids, r05, r06;
		Map<String, String[]> games = new HashMap<>(); // game id -> kon, konl, score, best, sessions, rating, r1, r2
	}

	private final HttpServer http;
	private final Map<String, Acc> accounts = new LinkedHashMap<>();
	private final Map<Integer, List<String[]>> tables = new HashMap<>(); // 2, 3 -> rows nick, country, city, sex, score
	private int starts, firsts, likes;
	private String lastLike = "";
	private final int[] sums = new int[5];

	private GameServer(HttpServer http) {
		this.http = http;
		tables.put(2, new ArrayList<>());
		tables.put(3, new ArrayList<>());
	}

	/** Starts on 127.0.0.1 at the given port (0 = a free one). */
	public static GameServer start(int port) {
		HttpServer h;
		try {
			h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		GameServer s = new GameServer(h);
		h.createContext("/", s::handle);
		h.start();
		return s;
	}

	/** The value for GAMES.PHPPath. */
	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	/** Adds DiDs to an existing account (a test's top-up). */
	public synchronized void creditDiDs(String nick, int amount) {
		Acc a = accounts.get(nick);
		if (a == null) throw new IllegalArgumentException("no account " + nick);
		a.dids += amount;
	}

	private void handle(HttpExchange x) throws IOException {
		Map<String, String> f = new HashMap<>();
		for (String p : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int i = p.indexOf('=');
			if (i > 0) f.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
		}
		List<String> out;
		synchronized (this) {
			try {
				out = answer(f);
			} catch (NumberFormatException | NullPointerException e) {
				out = List.of("2"); // a number or an argument missing
			}
		}
		StringBuilder b = new StringBuilder();
		for (String s : out) b.append(s.replace('\n', ' ').replace('\r', ' ')).append('\n');
		byte[] bytes = b.toString().getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		x.sendResponseHeaders(200, bytes.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(bytes);
		}
	}

	private static List<String> ok(Object... values) {
		List<String> l = new ArrayList<>();
		l.add("0");
		for (Object v : values) l.add(String.valueOf(v));
		return l;
	}

	private static int num(Map<String, String> f, String k) {
		return Integer.parseInt(f.get(k));
	}

	// The account if nick and password match, else null
	private Acc login(Map<String, String> f) {
		Acc a = accounts.get(f.get("nick"));
		return a != null && a.pw.equals(f.get("pw")) ? a : null;
	}

	private List<String> answer(Map<String, String> f) {
		String action = String.valueOf(f.get("action"));
		switch (action) {
			case "ReadLinkWT":
			case "ReadLinkStat":
				return ok(url());
			case "ReadShowAdv":
				return ok(f.get("key")); // ads on for the key asked about
			case "ReadPay":
				return ok(PRICE, "http://games.example/pay/", "http://games.example/dids/");
			case "ReadDemo":
				return ok("demo"); // licence part: never the freeware key
			case "ServerWriteStat1":
				starts += num(f, "a");
				firsts += num(f, "b");
				return ok();
			case "ServerWriteStat2":
				likes += num(f, "a");
				lastLike = f.get("name");
				return ok();
			case "ServerWriteStat3":
				for (int i = 1; i <= 4; i++) sums[i] += num(f, "s" + i);
				return ok();
			case "ServerReadStat":
				return ok(starts, firsts, likes, lastLike, sums[1], sums[2], sums[3], sums[4]);
			case "ServerWriteRes": {
				List<String[]> t = tables.get(num(f, "table"));
				if (t == null) return List.of("2");
				int res = num(f, "res");
				int place = 1;
				for (String[] r : t) if (Integer.parseInt(r[4]) >= res) place++;
				t.add(new String[] {f.get("nick"), f.get("country"), f.get("city"), f.get("sex"), "" + res});
				return ok(place);
			}
			case "ServerReadKols": {
				List<String[]> t = tables.get(num(f, "table"));
				return t == null ? List.of("2") : ok(t.size());
			}
			case "ServerReadTop10": {
				List<String[]> t = tables.get(num(f, "table"));
				if (t == null) return List.of("2");
				List<String[]> s = new ArrayList<>(t);
				s.sort((p, q) -> Integer.compare(Integer.parseInt(q[4]), Integer.parseInt(p[4]))); // stable: earlier first on a tie
				List<String> l = ok();
				for (int i = 0; i < s.size() && i < 10; i++) {
					String[] r = s.get(i);
					l.addAll(Arrays.asList("" + (i + 1), r[0], r[3], r[1], r[2], r[4]));
				}
				return l;
			}
			case "UsersCreateAc": {
				String nick = f.get("nick"), pw = f.get("pw");
				if (nick == null || nick.isEmpty() || pw == null || pw.isEmpty()) return List.of("2");
				if (accounts.containsKey(nick)) return List.of("1");
				Acc a = new Acc();
				a.pw = pw;
				a.info = new String[] {f.get("email"), f.get("city"), f.get("country1"), f.get("country2"), f.get("dater"),
						f.get("sex"), f.get("r01"), f.get("r02"), f.get("r03")};
				a.r05 = num(f, "r05");
				a.r06 = num(f, "r06");
				accounts.put(nick, a); // the balance starts at 0 whatever r04 says
				return ok();
			}
			case "UsersReadKolAc":
				return ok(accounts.size());
			case "UsersReadPlace": {
				double rating = Double.parseDouble(f.get("rating"));
				int place = 1;
				for (Acc a : accounts.values()) {
					String[] g = a.games.get(f.get("game"));
					if (g != null && Double.parseDouble(g[5]) > rating) place++;
				}
				return ok(place);
			}
			case "UsersReadTop10": {
				List<Object[]> s = new ArrayList<>();
				for (Map.Entry<String, Acc> e : accounts.entrySet()) {
					String[] g = e.getValue().games.get(f.get("game"));
					if (g != null) s.add(new Object[] {e.getKey(), e.getValue(), Double.parseDouble(g[5])});
				}
				s.sort((p, q) -> Double.compare((Double) q[2], (Double) p[2]));
				List<String> l = ok();
				for (int i = 0; i < s.size() && i < 10; i++) {
					Acc a = (Acc) s.get(i)[1];
					l.addAll(Arrays.asList((String) s.get(i)[0], a.info[2], a.info[5], a.info[1], "" + s.get(i)[2]));
				}
				return l;
			}
		}
		// The rest are an account's own calls
		Acc a = login(f);
		if (a == null) return List.of(action.startsWith("Users") ? "1" : "2");
		switch (action) {
			case "UsersReadAc": {
				List<String> l = ok((Object[]) a.info);
				l.addAll(Arrays.asList("" + a.dids, "" + a.r05, "" + a.r06));
				return l;
			}
			case "UsersReadDiDs":
				return ok(a.dids);
			case "UsersSaveDiDs": {
				int d = a.dids + num(f, "delta");
				if (d < 0) return List.of("2");
				a.dids = d;
				return ok(d);
			}
			case "UsersReadLics":
				return ok("N".repeat(80)); // licence part: nothing is ever owned
			case "UsersSaveLics":
				return List.of("2"); // licence part: saving always fails
			case "UsersReadGameCARDS": {
				String[] g = a.games.get(f.get("game"));
				return g == null ? ok(0, 0, 0, 0, 0, 0.0, 0, 0) : ok((Object[]) g);
			}
			case "UsersSaveGameCARDS": {
				String[] g = {f.get("kon"), f.get("konl"), f.get("score"), f.get("best"), f.get("sessions"), f.get("rating"), f.get("r1"), f.get("r2")};
				for (int i = 0; i < g.length; i++) {
					if (i == 5) Double.parseDouble(g[i]); else Integer.parseInt(g[i]);
				}
				a.games.put(f.get("game"), g);
				return ok();
			}
		}
		return List.of("2");
	}
}
