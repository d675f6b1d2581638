#!/usr/bin/env python3
"""Copies src/main/java into target/build-src, less what build-exclude.txt keeps out of the build.

build-exclude.txt holds gitignore-like patterns relative to src/main/java, one a line: `dir/` or `dir/**` takes a
folder, `*` matches within a path part, `**` across parts; the last pattern that matches decides, and `!pattern`
brings a path back in. Files already up to date are not copied again, so compilers see unchanged mtimes."""
import os, re, shutil, sys

SRC, OUT, LIST = "src/main/java", "target/build-src", "build-exclude.txt"


def to_regex(pattern):
    pattern = pattern.rstrip("/") + ("/**" if pattern.endswith("/") else "")
    out = ""
    for part in re.split(r"(\*\*/|\*\*|\*|\?)", pattern):
        out += {"**/": "(?:.*/)?", "**": ".*", "*": "[^/]*", "?": "[^/]"}.get(part, re.escape(part))
    return re.compile(out + "(?:/.*)?$")


rules = []
for line in open(LIST, encoding="utf-8"):
    line = line.strip()
    if line and not line.startswith("#"):
        rules.append((not line.startswith("!"), to_regex(line.lstrip("!"))))

wanted = set()
for root, _, files in os.walk(SRC):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), SRC)
        out = False
        for excluded, regex in rules:
            if regex.match(rel):
                out = excluded
        if not out:
            wanted.add(rel)

for root, _, files in os.walk(OUT):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), OUT)
        if rel not in wanted:
            os.remove(os.path.join(root, name))
for rel in wanted:
    src, dst = os.path.join(SRC, rel), os.path.join(OUT, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
print(f"select_sources: {len(wanted)} files in the build", file=sys.stderr)
