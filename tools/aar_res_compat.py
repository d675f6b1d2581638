#!/usr/bin/env python3
"""Rewrites one unpacked AAR's res/ (in place) so that Debian's aapt v1, linking against the API-29
framework-res.apk, accepts it. Usage: aar_res_compat.py RES_DIR PUBLIC_ATTRS_FILE"""
import os, re, shutil, sys

res, attrs_file = sys.argv[1], sys.argv[2]
public = set(open(attrs_file).read().split())

for name in os.listdir(res):  # folders for API levels above 29 are not known to aapt v1's framework
    m = re.search(r"-v(\d+)$", name)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, name))


def styleable(m):
    body = m.group(0)
    body = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r"<attr \1", body)
    body = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", body)
    def unknown(a):
        attr = a.group(1)
        return a.group(0) if attr in public else f'<attr name="android_{attr}" format="reference|string|integer|boolean|color|float|dimension|fraction"'
    return re.sub(r'<attr name="android:(\w+)"', unknown, body)


def drop_unknown_attr(a):
    return a.group(0) if a.group(2) in public else ""


macros = {}  # <macro name="x">value</macro>: aapt v1 knows no macros, so each @macro/x is replaced by its value
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith(".xml"):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding="utf-8").read(), re.S):
                macros[m.group(1)] = m.group(2).strip()


def expand(m):
    value = macros.get(m.group(1), m.group(0))
    return re.sub(r"@macro/([\w.]+)", expand, value) if value != m.group(0) else value


for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
        new = re.sub(r'\s*<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                     lambda a: a.group(0) if a.group(1) in public else "", new, flags=re.S)
        new = re.sub(r'(\s+android:(\w+)="[^"]*")', drop_unknown_attr, new)
        if os.path.basename(root).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r"<macro .*?</macro>|<macro [^>]*/>", "", new, flags=re.S)
        new = re.sub(r"@macro/([\w.]+)", expand, new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
