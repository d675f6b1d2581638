#!/usr/bin/env python3
"""Writes an R.java for a library package with only the symbols of that library's own R.txt, their ids taken
from the merged table aapt wrote for the app (as the Android build does). Usage: r_from_txt.py MERGED_R_TXT LIB_R_TXT PACKAGE OUT_DIR"""
import os, sys

merged_file, lib_file, package, out_dir = sys.argv[1:5]
merged = {}
for line in open(merged_file):
    parts = line.split(" ", 3)
    if len(parts) == 4:
        merged[(parts[1], parts[2])] = (parts[0], parts[3].strip())
types = {}
for line in open(lib_file):
    parts = line.split(" ", 3)
    if len(parts) == 4 and (parts[1], parts[2]) in merged:
        types.setdefault(parts[1], []).append(parts[2])
path = os.path.join(out_dir, *package.split("."), "R.java")
os.makedirs(os.path.dirname(path), exist_ok=True)
with open(path, "w") as out:
    out.write(f"package {package};\n\npublic final class R {{\n")
    for kind, names in types.items():
        out.write(f"  public static final class {kind} {{\n")
        for name in names:
            jtype, value = merged[(kind, name)]
            out.write(f"    public static final {jtype} {name} = {value.replace('{', 'new int[]{') if jtype == 'int[]' else value};\n")
        out.write("  }\n")
    out.write("}\n")
