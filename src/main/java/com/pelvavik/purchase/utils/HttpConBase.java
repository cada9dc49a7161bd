/*
 * Sends one JSON POST and reads the whole reply as text, which blocks, so callers run it off the
 * main thread.
 */
package com.pelvavik.purchase.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConBase {
	/**
	 * POSTs body, encoded in charset, to url and returns the answer's text; a failed connection or
	 * an error status throws.
	 */
	public static String getJsonByPost(String url, String body, String charset) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setRequestMethod("POST");
			// Without this, getOutputStream throws instead of opening the request body.
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/json; charset=" + charset);
			OutputStream out = con.getOutputStream();
			out.write(body.getBytes(charset));
			out.close();
			// Throws an IOException for an error status, so callers never see an error page's
			// text.
			InputStream in = con.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Only the n bytes read each time are copied, because the last read usually fills just
			// part of the buffer.
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			// The bytes are decoded in one go at the end, so a multi-byte character split between
			// two reads still decodes correctly.
			return answer.toString(charset);
		} finally {
			con.disconnect();
		}
	}
}
