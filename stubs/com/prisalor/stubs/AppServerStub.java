package com.prisalor.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's server (https://www.prisalor.com), which can't be had here: on this
 * machine, it answers /iphone/reserv_items.php?app_code=...&tab_id=... with that tab's services from
 * stubs/reserv_items/TAB_ID.json (an empty array for a tab it doesn't know), and serves other
 * paths as files from stubs/.
 */
public class AppServerStub {

	protected final HttpServer server;

	public AppServerStub(final File dir) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(dir, path);
			byte[] body = null;
			if (path.equals("/iphone/reserv_items.php")) {
				String query = String.valueOf(exchange.getRequestURI().getQuery());
				file = new File(dir, "reserv_items/" + query.replaceAll(".*tab_id=([^&]*).*", "$1") + ".json");
				body = "[]".getBytes();
			}
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body == null ? new byte[0] : body);
			}
		});
		server.start();
	}

	/** The address that takes the place of https://www.prisalor.com. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
