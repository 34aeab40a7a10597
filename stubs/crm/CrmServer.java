// Stand-in for the real CRM, which cannot be had here; it is not part of the application.
// Run: java stubs/crm/CrmServer.java PORT KEY SUPPLIERS.json
// Any POST whose form field apiKey_md5 equals md5(KEY + now as yyyyMMddHHmm) (lower-case hex)
// gets the content of SUPPLIERS.json (a JSON array, e.g. [{"id":"s1","name":"Supplier 1"}]); anything else gets [].
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class CrmServer {
	public static void main(String[] args) throws Exception {
		String key = args[1];
		byte[] suppliers = Files.readAllBytes(Paths.get(args[2]));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			boolean ok = "POST".equals(exchange.getRequestMethod()) && accepted(key, formField(exchange, "apiKey_md5"));
			byte[] body = ok ? suppliers : "[]".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("stand-in CRM listening on 127.0.0.1:" + args[0]);
	}

	static boolean accepted(String key, String given) {
		String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
		return given != null && given.equals(md5(key + now));
	}

	static String formField(HttpExchange exchange, String name) throws java.io.IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			byte[] chunk = new byte[4096];
			for (int n; (n = in.read(chunk)) > 0;) buffer.write(chunk, 0, n);
		}
		for (String pair : buffer.toString("UTF-8").split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals(name)) return URLDecoder.decode(kv[1], "UTF-8");
		}
		return null;
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
