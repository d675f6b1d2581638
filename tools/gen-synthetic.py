#!/usr/bin/env python3
"""Writes the kotlinx.android.synthetic stand-in at build time (after tools/select_sources.py): for each
layout that a source file in the build imports through kotlinx.android.synthetic.main.<layout>[.view].*,
one Kotlin file of extension properties named after the layout's view ids that those files use, typed
with their view classes as src/main/res/layout/<layout>.xml gives them. Plain packages get receivers
Activity, Fragment, Dialog and View; .view packages get View. The properties call
kotlinx.android.synthetic.SyntheticViews (stubs/libs).
Usage: tools/gen-synthetic.py [build_src_dir [res_layout_dir]]   (run from the repository root)."""
import os, re, sys, xml.etree.ElementTree as ET

ROOT = os.getcwd()
SRC = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target/build-src')
LAYOUTS = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'src/main/res/layout')
OUT = os.path.join(SRC, 'kotlinx/android/synthetic/main')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'}
WEBKIT = {'WebView'}
# View classes with type parameters (a library's in a jar can't be read here): their properties get the raw
# type, as kotlin-android-extensions gave them, through a Java accessor (a Kotlin declaration can't name a raw
# type, but one inferred from Java keeps it), so calls like banner.setAdapter(anyAdapter) still compile.
GENERIC = {'com.youth.banner.Banner'}

def is_generic(cls):
    if cls in GENERIC:
        return True
    rel = cls.replace('.', '/')
    for root in (SRC, os.path.join(ROOT, 'stubs/libs')):
        for ext in ('.java', '.kt'):
            f = os.path.join(root, rel + ext)
            if os.path.exists(f) and re.search(r'\bclass\s+' + re.escape(cls.rsplit('.', 1)[1]) + r'\s*<', open(f, encoding='utf-8').read()):
                return True
    return False

def view_class(tag, layouts_dir):
    if '.' in tag:
        return tag
    if tag in VIEW_PKG:
        return 'android.view.' + tag
    if tag in WEBKIT:
        return 'android.webkit.' + tag
    return 'android.widget.' + tag

def layout_ids(name):
    path = os.path.join(LAYOUTS, name + '.xml')
    if not os.path.exists(path) and name.startswith('cheesehub_'):
        # the wallet UI's synthetic imports name its layouts cheesehub_x; R names them ellenor_x
        path = os.path.join(LAYOUTS, 'ellenor_' + name[len('cheesehub_'):] + '.xml')
    if not os.path.exists(path):
        return None
    ids = {}
    def walk(el):
        tag = el.tag
        vid = el.get(ANDROID_NS + 'id')
        if tag == 'include':
            inc = (el.get('layout') or '').replace('@layout/', '')
            inc_path = os.path.join(LAYOUTS, inc + '.xml')
            if vid and os.path.exists(inc_path):
                tag = ET.parse(inc_path).getroot().tag
            elif not vid:
                tag = None
        if vid and tag and tag not in ('merge', 'fragment', 'requestFocus'):
            ids.setdefault(vid.split('/', 1)[1], view_class(tag, LAYOUTS))
        for ch in el:
            walk(ch)
    walk(ET.parse(path).getroot())
    return ids

def main():
    wanted = {}
    words = {}
    for d, _, files in os.walk(SRC):
        if d.startswith(OUT):
            continue
        for f in files:
            if not f.endswith('.kt'):
                continue
            text = open(os.path.join(d, f), encoding='utf-8').read()
            for layout, view in re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.', text, re.M):
                wanted.setdefault(layout, set()).add(bool(view))
                words.setdefault((layout, bool(view)), set()).update(re.findall(r'\b\w+\b', text))
    missing = []
    for layout in sorted(wanted):
        ids = layout_ids(layout)
        if ids is None:
            missing.append(layout)
            continue
        for is_view in sorted(wanted[layout]):
            pkg = 'kotlinx.android.synthetic.main.' + layout + ('.view' if is_view else '')
            out_dir = os.path.join(OUT, layout, 'view') if is_view else os.path.join(OUT, layout)
            os.makedirs(out_dir, exist_ok=True)
            lines = ['// Stand-in for kotlin-android-extensions (kotlinx.android.synthetic): the view properties of',
                     '// layout ' + layout + (' on a View' if is_view else '') + ' that the build uses. Written by tools/gen-synthetic.py.',
                     '@file:Suppress("unused")', 'package ' + pkg, '',
                     'import com.dratevik.online.R', 'import kotlinx.android.synthetic.SyntheticViews', '']
            receivers = ['android.view.View'] if is_view else ['android.app.Activity', 'androidx.fragment.app.Fragment', 'android.app.Dialog', 'android.view.View']
            raw = []
            raw_class = 'Raw_' + layout + ('_view' if is_view else '')
            for vid, cls in sorted(ids.items()):
                if vid not in words[(layout, is_view)]:
                    continue
                if is_generic(cls):
                    raw.append('    @SuppressWarnings("rawtypes") public static %s %s(Object owner) { return SyntheticViews.find(owner, R.id.%s); }' % (cls, vid, vid))
                for r in receivers:
                    if is_generic(cls):
                        lines.append('val %s.%s get() = %s.%s(this)' % (r, vid, raw_class, vid))
                    else:
                        lines.append('val %s.%s: %s get() = SyntheticViews.find(this, R.id.%s)' % (r, vid, cls, vid))
            open(os.path.join(out_dir, layout + ('_view' if is_view else '') + '.kt'), 'w').write('\n'.join(lines) + '\n')
            raw_file = os.path.join(out_dir, raw_class + '.java')
            if raw:
                open(raw_file, 'w').write('\n'.join(['// Raw-typed accessors of the generic views of layout ' + layout + ' (tools/gen-synthetic.py).',
                    'package ' + pkg + ';', '', 'import com.dratevik.online.R;', 'import kotlinx.android.synthetic.SyntheticViews;', '',
                    'public final class ' + raw_class + ' {'] + raw + ['}']) + '\n')
            elif os.path.exists(raw_file):
                os.remove(raw_file)
    if missing:
        print('no layout for:', ' '.join(missing), file=sys.stderr)

main()
