#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here. Listens on 127.0.0.1:8089 (the app's
appurl) and answers the POSTed JSON requests from data.json beside it. Given a command, it serves
while that command runs and exits with the command's code."""
import json
import os
import subprocess
import sys
import threading
from http.server import BaseHTTPRequestHandler, HTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")


def answer(request):
    with open(DATA, encoding="utf-8") as f:
        data = json.load(f)
    name = request.get("interface")
    if name == "app_banner":
        return {"error_code": "0000", "banners": data["banners"]}
    if name == "app_goods":
        size, page = int(request["page_size"]), int(request["page"])
        goods = data["goods"].get(request["category_id"], [])
        return {"error_code": "0000", "goods": goods[(page - 1) * size:page * size]}
    return {"error_code": "1001", "msg": "unknown interface"}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        try:
            length = int(self.headers.get("Content-Length", 0))
            body = answer(json.loads(self.rfile.read(length)))
        except (ValueError, KeyError, TypeError, AttributeError):
            body = {"error_code": "1002", "msg": "unreadable request"}
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


server = HTTPServer(("127.0.0.1", 8089), Handler)
if len(sys.argv) > 1:
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.call(sys.argv[1:]))
server.serve_forever()
