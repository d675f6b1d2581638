#!/usr/bin/env python3
"""Lists the start's closure: the source files (relative to src/main/java) that the given files reach through their
imports, same-package names and top-level functions, less the files build-exclude.txt's "stays out" block names.
Run from src/main/java; with no arguments the roots are MyApplication, SplashActivity and MainActivity.
Everything it lists must compile before the start (MyApplication) can enter the build."""
import os,re,sys,collections
files={}
toplevel={}
multi={}
byfq={}
for dp,dn,fn in os.walk('.'):
    for f in fn:
        if f.endswith(('.kt','.java')):
            p=os.path.join(dp,f)[2:]
            s=open(p,errors='ignore').read()
            m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
            files[p]=(pk,s)
            byfq.setdefault(pk+'.'+os.path.splitext(f)[0],p)
            for m in re.finditer(r'^(?![ \t])(?:[\w@ ]*?)\b(?:class|interface|object|enum class|typealias)\s+(\w+)',s,re.M):
                byfq.setdefault(pk+'.'+m.group(1),p)
            if f.endswith('.kt'):  # top-level functions and properties, extension ones too
                for m in re.finditer(r'^(?:(?:inline|private|internal|public|suspend|operator|infix|tailrec|@\w+(?:\([^)]*\))?)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?*, ]+\.)?(\w+)',s,re.M):
                    if not m.group(0).lstrip().startswith('private'): byfq.setdefault(pk+'.'+m.group(1),p); multi.setdefault(pk+'.'+m.group(1),[]).append(p); toplevel.setdefault(p,set()).add(m.group(1))
            for m in re.finditer(r"^(?![ \t])(?:[\w@ ]*?)\b(?:class|interface|object|enum class|typealias)\s+(\w+)",s,re.M): toplevel.setdefault(p,set()).add(m.group(1))
LAYOUTS=os.path.join(os.getcwd(),'../res/layout')  # run from src/main/java
bypkg=collections.defaultdict(list)
for p,(pk,s) in files.items(): bypkg[pk].append(p)
start=sys.argv[1:] or ["com/dratevik/online/app/MyApplication.kt","com/dratevik/online/ui/splash/activity/SplashActivity.kt","com/dratevik/online/ui/main/activity/MainActivity.java"]
seen=set(); q=list(start)
while q:
    p=q.pop()
    if p in seen or p not in files: continue
    seen.add(p)
    pk,s=files[p]
    # kotlinx.android.synthetic imports: the custom views of that layout (src/main/res/layout/<layout>.xml)
    for m in re.finditer(r'^import\s+kotlinx\.android\.synthetic\.main\.(\w+)',s,re.M):
        lf=os.path.join(LAYOUTS,m.group(1)+'.xml')
        if os.path.exists(lf):
            for tag in set(re.findall(r'<([a-z][\w]*(?:\.[\w]+)+)',open(lf,errors='ignore').read())):
                if tag in byfq: q.append(byfq[tag])
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M):
        if m.group(1).endswith('.'):  # a wildcard import takes the whole package
            q.extend(bypkg.get(m.group(1)[:-1],[])); continue
        parts=m.group(1).split('.')
        for i in range(len(parts),1,-1):
            fq='.'.join(parts[:i])
            if fq in byfq: q.extend(multi.get(fq,[byfq[fq]])); break
    # same-package references by simple name
    imported=set(m.group(1).split('.')[-1] for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M))
    for o in bypkg[pk]:
        if o==p: continue
        n=os.path.splitext(os.path.basename(o))[0]
        if n in imported: continue  # that name is imported from another package: not this file
        if re.search(r'\b'+re.escape(n)+r'\b',s) or any(re.search(r'\b'+re.escape(t)+r'\b',s) for t in toplevel.get(o,())): q.append(o)
stays, block = set(), False
for line in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "build-exclude.txt")):
    if line.startswith("# ---"):
        block = line.startswith("# --- stays out")
    elif block and line.strip() and not line.startswith(("#", "!")):
        stays.add(line.strip())
for p in sorted(seen - stays): print(p)
