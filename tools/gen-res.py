#!/usr/bin/env python3
"""Writes src/main/res and src/main/assets from what the code under src/main/java uses.

Run from the repository root: python3 tools/gen-res.py
Its output is committed; run it again after the code changes.
  - layouts: from the view-binding classes (layout, root class, every view id and class, includes),
    and for layouts without a binding from the code that looks their views up (findViewById,
    BRVAH holders, ButterKnife *_ViewBinding, KACE, kotlinx.android.synthetic);
  - values: every R.<type>.<name> the code names (strings from their names, colours, dimens,
    styles and themes, styleables from obtainStyledAttributes);
  - art: placeholder PNGs and selectors; anims, menus;
  - assets: fonts and the JSON/properties files the readers need.
"""
import collections
import os
import re
import struct
import sys
import zlib
import hashlib
from xml.sax.saxutils import escape, unescape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'

# ---------------------------------------------------------------------------------------------
# sources


def strip_comments(s):
    out, i, n = [], 0, len(s)
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            i = n if j < 0 else j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            j = s.find('*/', i + 2)
            i = n if j < 0 else j + 2
            out.append(' ')
        elif s.startswith('"""', i):
            j = s.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(s[i:j])
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            out.append(s[i:j + 1])
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


SRC = {}  # relative path -> comment-free text
for d, _, fs in sorted(os.walk(JAVA)):
    for f in sorted(fs):
        if f.endswith(('.java', '.kt')):
            p = os.path.join(d, f)
            with open(p, encoding='utf-8', errors='replace') as fh:
                SRC[os.path.relpath(p, JAVA)] = strip_comments(fh.read())


def imports_of(text):
    m = {}
    for full in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', text, re.M):
        m[full.rsplit('.', 1)[-1]] = full
    return m


def snake(name):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


# ---------------------------------------------------------------------------------------------
# R.<type>.<name> references

ID_ALIASES = {'ViewIds', 'ids', 'id_2', 'id'}
REFS = collections.defaultdict(set)
R_RE = re.compile(r'(?<![\w$])((?:[\w]+\.)*)R\.(\w+)\.(\w+)')
for path, text in SRC.items():
    appcompat_r = re.search(r'^import androidx\.appcompat\.R\s*$', text, re.M)
    for pkg, typ, name in R_RE.findall(text):
        if pkg.startswith(('android.', 'androidx.')) or (appcompat_r and not pkg):
            continue
        if typ in ID_ALIASES:
            typ = 'id'
        REFS[typ].add(name)
    if re.search(r'^import com\.dratevik\.online\.R\.ViewIds', text, re.M):
        for name in re.findall(r'(?<![\w.])ViewIds\.(\w+)', text):
            REFS['id'].add(name)
    for alias in re.findall(r'^import [\w.]+\.R\.id as (\w+)', text, re.M):
        for name in re.findall(r'(?<![\w.])%s\.(\w+)' % alias, text):
            REFS['id'].add(name)
REFS['attr'].clear()

# ---------------------------------------------------------------------------------------------
# view classes

BASES = {}  # fqcn -> super fqcn, for the project's own views
CLASS_FQCN = collections.defaultdict(set)
for path, text in SRC.items():
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    imps = imports_of(text)
    for m in re.finditer(r'\bclass\s+(\w+)[^{]*?(?:extends\s+([\w.]+)|\)\s*:\s*([\w.]+)\s*\(|^\s*:\s*([\w.]+)\s*\()',
                         text, re.M | re.S):
        cls, sup = m.group(1), m.group(2) or m.group(3) or m.group(4)
        if m.group(0).count('class ') > 1:
            continue
        fq = pkg + '.' + cls
        CLASS_FQCN[cls].add(fq)
        BASES[fq] = imps.get(sup.split('.')[-1], sup if '.' in sup else pkg + '.' + sup)

ANDROID_WIDGET = {
    'View', 'ViewStub', 'SurfaceView', 'TextureView', 'TextView', 'ImageView', 'Button', 'ImageButton',
    'EditText', 'CheckBox', 'RadioButton', 'RadioGroup', 'Switch', 'ToggleButton', 'ProgressBar', 'SeekBar',
    'RatingBar', 'Space', 'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ScrollView', 'HorizontalScrollView',
    'TableLayout', 'TableRow', 'GridLayout', 'GridView', 'ListView', 'Spinner', 'WebView', 'VideoView',
    'CheckedTextView', 'AutoCompleteTextView', 'Chronometer', 'NumberPicker', 'DatePicker', 'TimePicker',
    'CalendarView', 'ViewFlipper', 'ViewSwitcher', 'ViewAnimator', 'TextSwitcher', 'ImageSwitcher',
    'ExpandableListView', 'QuickContactBadge', 'SearchView', 'Toolbar', 'ViewGroup', 'AbsListView'}
LINEAR = {'LinearLayout', 'RadioGroup', 'TableLayout', 'TableRow', 'androidx.appcompat.widget.LinearLayoutCompat',
          'com.google.android.material.appbar.AppBarLayout', 'com.google.android.material.button.MaterialButtonToggleGroup'}
GROUPS = LINEAR | {
    'RelativeLayout', 'FrameLayout', 'ScrollView', 'HorizontalScrollView', 'GridLayout', 'ViewFlipper',
    'ViewAnimator', 'ViewGroup', 'androidx.constraintlayout.widget.ConstraintLayout',
    'androidx.core.widget.NestedScrollView', 'androidx.cardview.widget.CardView',
    'com.google.android.material.card.MaterialCardView', 'androidx.coordinatorlayout.widget.CoordinatorLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout', 'androidx.drawerlayout.widget.DrawerLayout',
    'com.scwang.smart.refresh.layout.SmartRefreshLayout', 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
    'androidx.appcompat.widget.Toolbar', 'com.google.android.flexbox.FlexboxLayout',
    'com.google.android.material.textfield.TextInputLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
    'androidx.constraintlayout.motion.widget.MotionLayout', 'com.daimajia.swipe.SwipeLayout', 'com.kennyc.view.MultiStateView'}
# ViewGroups that take one child, or that must not get XML children at all
ONE_CHILD = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
             'com.scwang.smart.refresh.layout.SmartRefreshLayout', 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
             'androidx.drawerlayout.widget.DrawerLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
             'com.google.android.material.textfield.TextInputLayout', 'com.kennyc.view.MultiStateView'}
SCROLLS = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView'}


def tag_of(fq):
    """Layout tag for a class: the simple name for android.widget/view/webkit, else the FQCN."""
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fq.startswith(p) and '.' not in fq[len(p):]:
            return fq[len(p):]
    return fq


def chain(tag):
    seen = []
    fq = tag if '.' in tag else 'android.widget.' + tag
    while fq and fq not in seen:
        seen.append(tag_of(fq))
        fq = BASES.get(fq)
    return seen


def is_group(tag):
    return any(t in GROUPS for t in chain(tag))


def is_linear(tag):
    return any(t in LINEAR for t in chain(tag)) and not any(t in ONE_CHILD for t in chain(tag))


def one_child(tag):
    return any(t in ONE_CHILD for t in chain(tag))


def resolve(simple, imps, pkg):
    simple = simple.split('<')[0]
    if '.' in simple:
        return simple
    if simple in imps:
        return imps[simple]
    if simple in ANDROID_WIDGET:
        return 'android.widget.' + simple if simple not in ('View', 'ViewStub', 'SurfaceView', 'TextureView',
                                                             'ViewGroup') else 'android.view.' + simple
    if pkg + '.' + simple in BASES:
        return pkg + '.' + simple
    if len(CLASS_FQCN.get(simple, ())) == 1:
        return next(iter(CLASS_FQCN[simple]))
    return None


# ---------------------------------------------------------------------------------------------
# layouts from the binding classes

class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None       # tag
        self.root_id = None
        self.views = collections.OrderedDict()  # id -> tag (or ('include', layout))
        self.source = ''

    def add(self, vid, tag, strong=True):
        old = self.views.get(vid)
        if old is None or (strong and old in ('View', 'android.view.View')):
            self.views[vid] = tag


LAYOUTS = collections.OrderedDict()
BINDING_LAYOUT = {}   # binding class -> layout name
BOUND = set()         # layouts that have a full binding
BINDINGS = {}         # binding class -> path


def layout(name):
    if name not in LAYOUTS:
        LAYOUTS[name] = Layout(name)
    return LAYOUTS[name]


for path, text in SRC.items():
    if '/databinding/' in path and path.endswith('Binding.java'):
        BINDINGS[os.path.basename(path)[:-5]] = path
for cls, path in BINDINGS.items():
    m = re.search(r'inflate\(R\.layout\.(\w+)', SRC[path])
    BINDING_LAYOUT[cls] = m.group(1) if m else snake(cls[:-len('Binding')])

def ref_id(ref):
    """R.id.x -> x; android.R.id.x -> android:x (written as @android:id/x)"""
    name = ref.rsplit('.', 1)[1]
    return 'android:' + name if ref.startswith('android.') else name


ID_TYPES = collections.defaultdict(collections.Counter)  # id -> Counter(tag) over all bindings
for cls, path in sorted(BINDINGS.items()):
    text = SRC[path]
    imps = imports_of(text)
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
    if 'bind(' not in text and 'inflate(' not in text:
        continue  # rootView-only holder: its layout comes from the code that uses it, if any
    lay = layout(BINDING_LAYOUT[cls])
    BOUND.add(lay.name)
    lay.source = path
    root = re.search(r'public\s+(\w+)\s+getRoot\(\)', text).group(1)
    lay.root = tag_of(resolve(root, imps, pkg) or root)
    body = text[text.find('bind(@NonNull View rootView)'):] if 'bind(@NonNull View rootView)' in text else text
    cur = None
    varid = {}
    for m in re.finditer(
            r'\bid\s*=\s*((?:android\.)?(?:R\.\w+|ViewIds)\.\w+)\s*;'
            r'|(\w+)\s+(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?(?:ViewBindings\.findChildViewById\(\s*rootView\s*,\s*|rootView\.findViewById\(\s*)'
            r'(?:id|((?:android\.)?(?:R\.\w+|ViewIds)\.\w+))\s*\)'
            r'|(\w+)\s+(\w+)\s*=\s*\(\w+\)\s*rootView\s*;'
            r'|\w+Binding\s+\w+\s*=\s*(\w+Binding)\.bind\((\w+)\)', body):
        if m.group(1):
            cur = ref_id(m.group(1))
        elif m.group(2):
            vid = ref_id(m.group(4)) if m.group(4) else cur
            varid[m.group(3)] = vid
            fq = resolve(m.group(2), imps, pkg) or m.group(2)
            lay.add(vid, tag_of(fq))
            ID_TYPES[vid][tag_of(fq)] += 1
        elif m.group(5):
            lay.root_id = m.group(6)
        elif m.group(7):
            inc = m.group(7)
            lay.views[varid[m.group(8)]] = ('include', BINDING_LAYOUT.get(inc, snake(inc[:-7])))

# ---------------------------------------------------------------------------------------------
# layouts used without a binding: the views their code looks up

PREFIX_TYPES = [
    (r'stv', 'com.coorchice.library.SuperTextView'), (r'riv', 'com.makeramen.roundedimageview.RoundedImageView'),
    (r'(tv|txt|text|title)', 'TextView'), (r'(iv|img|image|icon)', 'ImageView'), (r'(ll|linear)', 'LinearLayout'),
    (r'(rl|relative)', 'RelativeLayout'), (r'(cl|constraint)', 'androidx.constraintlayout.widget.ConstraintLayout'),
    (r'(fl|frame|container)', 'FrameLayout'), (r'(rv|recycler|recyclerView|list)', 'androidx.recyclerview.widget.RecyclerView'),
    (r'(et|edit)', 'EditText'), (r'(btn|bt|button)', 'Button'), (r'ib', 'ImageButton'), (r'(cb|check)', 'CheckBox'),
    (r'(vp|pager|viewPager)', 'androidx.viewpager.widget.ViewPager'), (r'(tl|tab|tabLayout)', 'com.google.android.material.tabs.TabLayout'),
    (r'(nsv|sv|scroll)', 'androidx.core.widget.NestedScrollView'),
    (r'(srl|refresh|smart)', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
    (r'(pb|progress)', 'ProgressBar'), (r'(wv|web)', 'WebView'), (r'(lav|lottie)', 'com.airbnb.lottie.LottieAnimationView'),
    (r'rg', 'RadioGroup'), (r'rb', 'RadioButton'), (r'(sw|switch)', 'Switch')]


def guess_type(vid, module=None):
    if module:
        c = collections.Counter(l.views[vid] for l in LAYOUTS.values()
                                if l.name.startswith(module) and isinstance(l.views.get(vid), str))
        if c:
            return c.most_common(1)[0][0]
    c = ID_TYPES.get(vid)
    if c and module == 'ellenor_':
        # the wallet UI does not use the chat library's views
        c = collections.Counter({t: n for t, n in c.items() if not t.startswith('com.lib.turms.')})
    if c:
        return c.most_common(1)[0][0]
    for p, t in PREFIX_TYPES:
        if re.match(r'(m_?)?%s([A-Z_0-9]|$)' % p, vid):
            return t
    return 'View'


SETTER_TYPES = {'setText': 'TextView', 'setTextColor': 'TextView', 'getTextView': 'TextView',
                'setImageResource': 'ImageView', 'setImageDrawable': 'ImageView', 'setImageBitmap': 'ImageView',
                'getImageView': 'ImageView', 'setChecked': 'CheckBox', 'setProgress': 'ProgressBar',
                'getViewGroup': 'LinearLayout', 'setAdapter': 'androidx.recyclerview.widget.RecyclerView'}
LOOKUP = re.compile(
    r'(?:\(\s*(\w+)\s*\)\s*)?'                       # 1 java cast
    r'(?:\b(\w+)\s+(\w+)\s*=\s*|\b(?:val|var)\s+(\w+)\s*:\s*(\w+)\??\s*=\s*|\b(\w+)\s*=\s*)?'  # 2 type 3 var | 4 var 5 type | 6 var
    r'(?:[\w.()!?]*?\.)?'
    r'(findViewById|getView|findViewByIdCached|castView|findRequiredViewAsType|findRequiredView'
    r'|setText|setTextColor|setImageResource|setImageDrawable|setImageBitmap|setGone|setVisible|setBackgroundRes'
    r'|addOnClickListener|getTextView|getImageView|getViewGroup|setChecked|setOnClickListener)'  # 7
    r'(?:<(\w+)\??>)?\s*\(\s*'                        # 8 generic
    r'(?:this\s*,\s*|source\s*,\s*|view\s*,\s*)?'
    r'(?:R\.(?:id|ViewIds|ids|id_2)\.|VI\.|ViewIds\.)(\w+)'   # 9 id
    r'(?:\s*,\s*"[^"]*"\s*,\s*(\w+)\.class|\s*,\s*(\w+)::class\.java)?'  # 10 11
    r'[^;\n]*?(?:\)\s*as\??\s+(\w+))?')               # 12


CONTAINER = re.compile(
    r'(?:\.(?:add|replace)|\bloadRootFragment|\bloadMultipleRootFragment)\(\s*R\.id\.(\w+)\s*,'
    r'|\b\w*[cC]ontainer\w*\s*=\s*R\.id\.(\w+)|\bR\.id\.(\w*[cC]ontainer\w*)\b')


def lookups(text):
    imps = imports_of(text)
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    out = []
    for m in LOOKUP.finditer(text):
        call, vid = m.group(7), m.group(9)
        t = m.group(10) or m.group(11) or m.group(8) or m.group(12) or m.group(1) or m.group(2) or m.group(5)
        if not t and m.group(6) and call in ('findViewById', 'getView'):
            d = re.search(r'\b(\w+)\s+%s\s*[;=]|\b%s\s*:\s*(\w+)' % (m.group(6), m.group(6)), text)
            if d:
                t = d.group(1) or d.group(2)
        if not t:
            t = SETTER_TYPES.get(call)
        fq = resolve(t, imps, pkg) if t and t not in ('T', 'V', 'Any', 'var', 'val', 'return', 'final') else None
        out.append((m.start(), vid, tag_of(fq) if fq else None))
    for m in CONTAINER.finditer(text):  # a view the code puts a fragment into
        out.append((m.start(), m.group(1) or m.group(2) or m.group(3), 'FrameLayout'))
    return sorted(out, key=lambda o: o[0])


def layout_refs(text):
    return [(m.start(), m.group(1)) for m in re.finditer(r'\bR\.layout\.(\w+)', text)]


def within(ln, seen=None):
    """The ids of a layout and of the layouts it includes."""
    seen = seen if seen is not None else set()
    if ln in seen or ln not in LAYOUTS:
        return set()
    seen.add(ln)
    f = os.path.join(RES, 'layout', ln + '.xml')
    if os.path.exists(f) and open(f, encoding='utf-8').readline().startswith('<!-- kept:'):
        text = open(f, encoding='utf-8').read()  # a hand-kept layout holds what it holds
        ids = set(re.findall(r'android:id="@\+?id/(\w+)"', text))
        for inc in re.findall(r'<include[^>]*layout="@layout/(\w+)"', text):
            ids |= within(inc, seen)
        return ids
    ids = {LAYOUTS[ln].root_id} if LAYOUTS[ln].root_id else set()
    for vid, t in LAYOUTS[ln].views.items():
        ids.add(vid)
        if isinstance(t, tuple):
            ids |= within(t[1], seen)
    return ids


def assign(path, looks, lays):
    """Puts each looked-up id into the layout its file names nearest before it. A layout with a binding keeps
    the binding's views and gets those that the code also looks up (ButterKnife, findViewById) and that are
    neither in it nor in a layout it includes."""
    bound_ids = set()
    for _, ln in lays:
        if ln in BOUND:
            bound_ids |= within(ln)
    if not lays:
        return
    for pos, vid, t in looks:
        if vid in bound_ids:
            continue
        before = [ln for p, ln in lays if p < pos]
        ln = before[-1] if before else lays[0][1]
        lay = layout(ln)
        lay.source = lay.source or path
        lay.add(vid, t or guess_type(vid, 'ellenor_' if path.startswith('com/ellenor/') else None), strong=bool(t))
        if ln in BOUND:
            bound_ids.add(vid)


for path, text in SRC.items():
    if '/databinding/' in path or path.endswith('_ViewBinding.java'):
        continue
    lays = layout_refs(text)
    for _, ln in lays:
        layout(ln)
    if lays:
        assign(path, lookups(text), lays)

# ButterKnife: the target class names the layout
for path, text in SRC.items():
    if not path.endswith('_ViewBinding.java'):
        continue
    target = os.path.basename(path)[:-len('_ViewBinding.java')]
    d = os.path.dirname(path)
    tp = next((os.path.join(d, target + e) for e in ('.java', '.kt') if os.path.join(d, target + e) in SRC), None)
    if not tp:
        continue
    lays = [(0, ln) for _, ln in layout_refs(SRC[tp])][:1]
    if lays:
        assign(path, [(1, vid, t) for _, vid, t in lookups(text)], lays)

KOTLIN_WORDS = set('''as break class continue do else false for fun if in interface is null object package return super
this throw true try typealias typeof val var when while by catch constructor delegate dynamic field file finally get
import init param property receiver set setparam where it let apply also run with'''.split())


def block(text, i):
    """The text inside the braces that open at text[i]."""
    depth = 0
    for j in range(i, len(text)):
        if text[j] == '{':
            depth += 1
        elif text[j] == '}':
            depth -= 1
            if depth == 0:
                return text[i + 1:j]
    return text[i + 1:]


def idlike(n):
    return n not in KOTLIN_WORDS and n[:1].islower() and (n in REFS['id'] or n in ID_TYPES or any(
        re.match(r'(m_?)?%s[A-Z_0-9]' % p, n) for p, _ in PREFIX_TYPES))


MODULES = {'ellenor': 'ellenor_', 'lib': None}
# kotlinx.android.synthetic: the ids a file uses as plain names

USAGE_TYPES = [(r'\.(text|setText|textSize|setTextColor|hint|setHint|paint)\b', 'TextView'),
               (r'\.(setImageResource|setImageDrawable|setImageBitmap|setImageURI)\b', 'ImageView'),
               (r'\.(adapter|layoutManager|addItemDecoration|setAdapter)\b', 'androidx.recyclerview.widget.RecyclerView'),
               (r'\.(isChecked|setChecked)\b', 'CheckBox'), (r'\.(addView|removeAllViews)\b', 'LinearLayout')]
for path, text in SRC.items():
    syn = re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.(\*|\w+)', text, re.M)
    if not syn:
        continue
    declared = set(re.findall(r'\b(?:val|var|fun|class|object|interface)\s+(?:<[^>]*>\s*)?(?:\w+\.)?(\w+)', text))
    declared |= set(re.findall(r'[(,]\s*(?:val\s+|var\s+)?(\w+)\s*:', text))
    declared |= set(re.findall(r'(\w+)\s*->', text))
    declared |= set(imports_of(text))
    if path.startswith('com/ellenor/'):
        # a local val named like a view (val editAmount = editAmount.text...) still leaves the view in use
        declared -= set(n for n in re.findall(r'\bva[lr]\s+(\w+)\s*=\s*(\w+)\.', text) if n[0] == n[1] for n in [n[0]])
    body = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', text.split('\nimport ')[-1])
    names = set(re.findall(r'(?<![\w.$@:])(\w+)\s*(?=\??\.|\s*!!)', body))
    dotted = set(re.findall(r'\.(\w+)\s*(?=\??\.|\s*!!|\s*\)|\s*,)', body))
    # synthetic view names passed as call arguments (onLoadImage(imgCoinIcon, ...))
    names |= set(re.findall(r'(?<=[(,])\s*(\w+)\s*(?=[,)])', body))
    for ln, what in syn:
        if ln in BOUND:
            continue
        viewnames = set()
        viewdotted = set()
        if '.view.' in text and re.search(r'synthetic\.main\.%s\.view\.' % ln, text):
            names = names | dotted
            if path.startswith('com/lib/turms/'):
                viewdotted = dotted  # `view.llCopy` names the view even where a local val is also called llCopy
            if path.startswith('com/ellenor/'):
                # the wallet UI reads its inflated layout's views as view.<id>
                viewnames = set(re.findall(r'\bview\.([a-z]\w*)\b(?=\??\.)', body)) - declared
        lay = layout(ln)
        lay.source = lay.source or path
        ids = [what] if what != '*' else sorted(
            n for n in names if (n not in declared or n in viewdotted) and n not in KOTLIN_WORDS and n[0].islower()
            and (n in REFS['id'] or n in ID_TYPES or n in viewnames or any(re.match(r'(m_?)?%s[A-Z_0-9]' % p, n) for p, _ in PREFIX_TYPES)))
        for vid in ids:
            t = None
            if path.startswith('com/lib/turms/') and re.search(r'\b%s\??\.(setI18nRes|setI18nContent)\b' % vid, body):
                t = 'com.lib.turms.ui.i18n.TurmsI18nTextView'  # the chat library's own text view
            elif path.startswith('com/ellenor/') and re.search(r'\b%s\??\.setI18n(Res|Content|HintRes)\b' % vid, body):
                t = 'com.ellenor.ui.i18n.I18nTextView'
            elif path.startswith('com/ellenor/') and re.search(r'\b%s\??\.(loading|noData|maintenance)\(' % vid, body):
                t = 'com.ellenor.ui.view.PageCoverView'
            elif vid not in ID_TYPES:
                for pat, ty in USAGE_TYPES:
                    if re.search(r'\b%s\??%s' % (vid, pat), body):
                        t = ty
                        break
                if t == 'TextView' and re.match(r'(m_?)?(et|edit)[A-Z_0-9]', vid):
                    t = 'EditText'  # an EditText's text use does not make it a plain TextView
            lay.add(vid, t or guess_type(vid, MODULES.get(path.split('/')[1] if path.startswith('com/') else '')))
            REFS['id'].add(vid)

# the module's synthetic names of its layouts (cheesehub_x) are the layouts that R names ellenor_x
for ln in list(LAYOUTS):
    if ln.startswith('cheesehub_') and 'ellenor_' + ln[10:] in LAYOUTS:
        e = LAYOUTS['ellenor_' + ln[10:]]
        for vid, t in LAYOUTS[ln].views.items():
            e.add(vid, t)
        e.source = e.source or LAYOUTS[ln].source

# binding classes the code uses but the tree lacks: the fields their users read
for path, text in SRC.items():
    for cls in re.findall(r'^import com\.[\w.]+\.databinding\.(\w+Binding)\s*;?\s*$', text, re.M):
        if cls in BINDINGS:
            continue
        ln = snake(cls[:-7])
        lay = layout(ln)
        lay.source = lay.source or path
        vars_ = set(re.findall(r'\b(?:val|var)\s+(\w+)\s*:\s*%s\b' % cls, text))
        vars_ |= set(re.findall(r'\b(?:val|var)\s+(\w+)\s*=\s*%s\.(?:inflate|bind)' % cls, text))
        vars_ |= set(re.findall(r'\b%s\s+(\w+)\s*[;=]' % cls, text))
        vars_ |= set(re.findall(r'\b(?:val|var)\s+(\w+)\s*(?::[^=\n]*)?\bby\s+lazy\s*\{[^}]*?\b%s\.' % cls, text))
        vars_ |= {'it'} if re.search(r'%s\.(?:inflate|bind)\([^)]*\)\s*\.\s*(?:apply|run|also|let)' % cls, text) else set()
        if re.search(r'<[^<>]*\b%s>' % cls, text):
            vars_.add('binding')
        found = set()
        for v in vars_:
            found |= set(re.findall(r'\b%s\??\.(\w+)' % v, text))
            for m in re.finditer(r'\b(?:%s\??\.(apply|run|let|also)|with\(%s\))\s*\{' % (v, v), text):
                blk = block(text, m.end() - 1)
                if m.group(1) in ('let', 'also'):
                    found |= set(re.findall(r'\bit\??\.(\w+)', blk))
                else:
                    found |= {n for n in re.findall(r'(?<![\w.$@:])(\w+)\s*(?=\??\.)', blk) if idlike(n)}
        for v in ['']:
            for vid in sorted(f for f in found if idlike(f)):
                if vid in ('root', 'getRoot', 'let', 'apply', 'run', 'also'):
                    continue
                t = guess_type(vid)
                for pat, ty in USAGE_TYPES if t == 'View' else ():
                    if re.search(r'\b%s\??%s' % (vid, pat), text):
                        t = ty
                        break
                lay.add(vid, t or guess_type(vid))
                REFS['id'].add(vid)

# a view the code looks into (findViewById(R.id.a).findViewById(R.id.b)) is an include of the layout that
# holds what is found in it (of those, the one holding most of the file's other look-ups)
CHAIN = re.compile(r'R\.id\.(\w+)\s*\)\s*\??\.\s*findViewById(?:<\w+\??>)?\(\s*R\.id\.(\w+)\s*\)')
for path, text in SRC.items():
    chains = collections.defaultdict(set)
    for a, b in CHAIN.findall(text):
        chains[a].add(b)
    lays = [ln for _, ln in layout_refs(text) if ln not in BOUND]
    if not chains or not lays:
        continue
    lay = LAYOUTS[lays[0]]
    used = {vid for _, vid, _ in lookups(text)}
    for a, kids in chains.items():
        if a not in lay.views or isinstance(lay.views[a], tuple):
            continue
        cands = [l.name for l in LAYOUTS.values() if l.name != lay.name and kids <= within(l.name)]
        if cands:
            lay.views[a] = ('include', max(cands, key=lambda n: (len(used & within(n)), n in BOUND, n)))

# included layouts without a binding of their own: what the code finds inside the include
for lay in list(LAYOUTS.values()):
    for field, t in list(lay.views.items()):
        if isinstance(t, tuple) and t[1] not in BOUND:
            inc = layout(t[1])
            if field is None:
                print('no id', lay.name, t, file=sys.stderr)
                continue
            var = re.sub(r'_(\w)', lambda m: m.group(1).upper(), field)
            for path, text in SRC.items():
                for tt, vid in re.findall(r'\b%s\??\.findViewById<(\w+)\??>\((?:R\.\w+\.|VI\.)(\w+)\)' % var, text):
                    fq = resolve(tt, imports_of(text), '')
                    inc.add(vid, tag_of(fq) if fq else guess_type(vid))

# KACE lookups name their layouts' views with exact types (already in lookups()).

print('layouts', len(LAYOUTS), 'bound', len(BOUND), file=sys.stderr)

# ---------------------------------------------------------------------------------------------
# writing


def write(rel, text, binary=False):
    p = os.path.join(ROOT, 'src/main', rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'wb' if binary else 'w') as fh:
        fh.write(text)


def words(name):
    """tv_loginTitle2 -> ['tv', 'login', 'title', '2']"""
    s = re.sub(r'(?<=[a-z])(?=[A-Z0-9])|(?<=[0-9])(?=[A-Za-z])', '_', name)
    return [w for w in re.split(r'[_\W]+', s) if w]


# stub bindings (rootView only) still tell the root class of their layout
STUB_ROOT = {}
for cls, path in BINDINGS.items():
    text = SRC[path]
    m = re.search(r'public\s+(\w+)\s+getRoot\(\)', text)
    if m and BINDING_LAYOUT[cls] not in BOUND:
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
        STUB_ROOT[BINDING_LAYOUT[cls]] = tag_of(resolve(m.group(1), imports_of(text), pkg) or m.group(1))
# a layout the code inflates and casts (`inflate(R.layout.x, this, false) as ConstraintLayout`) has that root
for path, text in SRC.items():
    for ln, ty in re.findall(r'inflate\([^()]*R\.layout\.(\w+)[^()]*\)\s+as\??\s+([\w.]+)', text):
        if ln not in BOUND and ln not in STUB_ROOT:
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            STUB_ROOT[ln] = tag_of(resolve(ty, imports_of(text), m.group(1) if m else '') or ty)

# layouts inflated with a cast of their root: inflate(R.layout.x, false) as RadioButton
for path, text in SRC.items():
    for m in re.finditer(r'inflate\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)(?:\s*,\s*[\w.]+)*\s*\)\s*as\??\s+(\w+)', text):
        if m.group(1) not in STUB_ROOT and m.group(1) in LAYOUTS and not LAYOUTS[m.group(1)].root:
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            STUB_ROOT[m.group(1)] = tag_of(resolve(m.group(2), imports_of(text), pkg.group(1) if pkg else '') or m.group(2))

# a binding names its root after the root's id in camel case; the code may look the root up by that id (ll_root)
SYNTHETIC_USERS = collections.defaultdict(list)  # layout -> the code that imports its synthetic views (named by id)
for text in SRC.values():
    for m in re.finditer(r'import kotlinx\.android\.synthetic\.main\.(\w+)', text):
        SYNTHETIC_USERS[m.group(1)].append(text)
for lay in LAYOUTS.values():
    if lay.root_id and lay.root_id not in REFS['id'] and snake(lay.root_id) in REFS['id'] and not any(
            re.search(r'\b%s\b' % lay.root_id, text) for text in SYNTHETIC_USERS[lay.name]):
        lay.root_id = snake(lay.root_id)

DEFINED_IDS = set()
for lay in LAYOUTS.values():
    DEFINED_IDS |= set(lay.views)
    if lay.root_id:
        DEFINED_IDS.add(lay.root_id)

FULL = ('activity_', 'fragment_', 'chat_activity_', 'chat_fragment_', 'ellenor_activity_', 'ellenor_fragment_',
        'cheesehub_activity_')
GROWS = ('androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
         'androidx.viewpager2.widget.ViewPager2', 'WebView', 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
         'com.scwang.smartrefresh.layout.SmartRefreshLayout')


# image views: Glide sizes a wrap_content target to the screen and scales the picture up to it, so icons and avatars
# get an icon's size; backgrounds, banners and photos (by their id, or a picture layout's own) keep the row's width
WIDE = {'bg', 'background', 'banner', 'splash', 'photo', 'picture', 'pic', 'cover', 'poster', 'qr', 'ocr', 'camera',
        'watermark', 'tutorial', 'front', 'hand'}
KIND = {'iv', 'img', 'image', 'view', 'riv', 'main'}


def image_size(vid, lay):
    """an image view's side in dp, or None for a wide picture"""
    w = {x.lower() for x in words(vid)}
    lw = set(words(lay))
    if w & {'avatar', 'head', 'portrait'}:
        return 40
    if not w & {'icon', 'logo', 'flag', 'close', 'arrow', 'del'} and 'button' not in lw and (
            w & WIDE or not w - KIND or lw & {'image', 'photo', 'picture', 'banner'}):
        return None
    return 24


def idref(vid):
    return '@android:id/' + vid[8:] if vid.startswith('android:') else '@+id/' + vid


# the views a container holds: a load-more footer's state containers (LoadMoreView's loading, fail and end view ids,
# shown one at a time) hold their state's views
NEST = {'load_more_loading_view': ('loading_progress', 'loading_text'), 'load_more_load_fail_view': ('load_failed',),
        'load_more_load_end_view': ('load_end',)}


# an empty container that the code clicks is 0 px high, out of a finger's reach: it takes in the views of its layout
# whose id names the same subject (the id's words after its kind: rl_area takes tv_area, tv_area_title, riv_area;
# llRecharge takes tvRecharge), laid out as a row that fits the screen's width; one that takes in nothing gets a
# finger's height
CLICKED = set()
for text in SRC.values():
    CLICKED |= set(re.findall(r'(\w+)\s*(?:\)|\?)?\s*\.?\s*(?:setOnClickListener|setOnSafeClick|setOnSingleClickListener|'
                              r'clickWithTrigger|onClick|setOnLongClickListener)', text))
    CLICKED |= set(re.findall(r'(?:setOnSafeClick|clickWithTrigger|singleClick|setOnClick\w*)\(\s*(?:\w+\.)*(\w+)', text))
    for m in re.finditer(r'@OnClick\(\{?([^)]*)\)', text):
        CLICKED |= set(re.findall(r'R\.id\.(\w+)', m.group(1)))
CLICKED -= {'itemView', 'rootView', 'view'}  # a ViewHolder's or a binding's root, not the id item_view / root_view / view
KINDS = {'rl', 'll', 'cl', 'fl', 'layout', 'item', 'tv', 'iv', 'stv', 'riv', 'img', 'image', 'btn', 'bt', 'ib', 'rb',
         'cb', 'et', 'sb', 'cv', 'mcv', 'card', 'view', 'v', 'lay', 'ly', 'lin', 'rel', 'con', 'frame', 'text', 'txt'}


def subject(vid):
    """the id's words without its kind, a verb and a `to`: rl_area_title, rlUpdateAreaTitle -> ('area', 'title')"""
    w = [x.lower() for x in words(vid) if x.lower() != 'to']
    while w and w[0] in KINDS | {'select', 'selection', 'choose', 'update'}:
        w = w[1:]
    while w and w[-1] in KINDS:
        w = w[:-1]
    return tuple(w)


def fills_itself(tag):
    """a class of the project's own that inflates or adds its children"""
    return any(re.search(r'\binflate\(|\baddView\(', SRC.get(tag.replace('.', '/') + e, '')) for e in ('.java', '.kt'))


def clicked(vid):
    return vid in CLICKED or snake(vid) in CLICKED or re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid) in CLICKED


def in_order(part, whole):
    """part's words occur in whole in their order (mt5 free in mt5 key free)"""
    it = iter(whole)
    return all(w in it for w in part)


def rows_of(kids):
    """the empty clicked containers among kids -> the views each takes in: those whose subject begins with the
    container's first word and holds its other words in order, to the container whose subject has the most words"""
    rows = {v: [] for v, t in kids if not isinstance(t, tuple) and is_group(t) and not one_child(t) and v not in NEST
            and not fills_itself(t) and clicked(v)}
    for v, t in kids:
        if isinstance(t, tuple) or is_group(t) or t in GROWS or not subject(v):
            continue
        fits = [c for c in rows if subject(c) and subject(v)[0] == subject(c)[0] and in_order(subject(c), subject(v))]
        if fits:
            rows[max(fits, key=lambda c: len(subject(c)))].append((v, t))
    return rows


def row_xml(ind, vid, t, members, lay):
    """a clicked container and the views it takes in, in a row: icons, then the texts and pictures sharing the width,
    then the rest"""
    if not members:
        return ['%s<%s android:id="%s" android:layout_width="match_parent" android:layout_height="wrap_content" '
                'android:minHeight="48dp"/>' % (ind, t, idref(vid))]
    image = lambda u: any(c.endswith(('ImageView', 'ImageButton')) for c in chain(u))
    text = lambda u: any(c.endswith('TextView') for c in chain(u))
    last = lambda v: bool({'arrow', 'right', 'more', 'next', 'go'} & set(subject(v)))
    members = sorted(members, key=lambda m: (2 if last(m[0]) or not (image(m[1]) or text(m[1])) else
                                             0 if image(m[1]) else 1))
    row = is_linear(t)
    out = ['%s<%s android:id="%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s>'
           % (ind, t, idref(vid), ' android:orientation="horizontal" android:gravity="center_vertical"' if row else '')]
    if not row:
        out.append('%s    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                   'android:orientation="horizontal" android:gravity="center_vertical">' % ind)
    sub = ind + ('    ' if row else '        ')
    for v, u in members:
        if image(u) and image_size(v, lay):
            size = '%ddp' % image_size(v, lay)
            out.append('%s<%s android:id="%s" android:layout_width="%s" android:layout_height="%s"/>'
                       % (sub, u, idref(v), size, size))
        elif text(u) or image(u):  # a wide picture shares the width as a text does
            out.append('%s<%s android:id="%s" android:layout_width="0dp" android:layout_height="wrap_content" '
                       'android:layout_weight="1"/>' % (sub, u, idref(v)))
        else:
            out.append('%s<%s android:id="%s" android:layout_width="wrap_content" android:layout_height="wrap_content"/>'
                       % (sub, u, idref(v)))
    if not row:
        out.append('%s    </LinearLayout>' % ind)
    return out + ['%s</%s>' % (ind, t)]


def layout_xml(lay):
    root = lay.root or STUB_ROOT.get(lay.name) or 'LinearLayout'
    full = lay.name.startswith(FULL)
    h = 'match_parent' if full else 'wrap_content'
    kids = [(vid, t) for vid, t in lay.views.items() if vid != lay.root_id]
    attrs = ' android:layout_width="match_parent" android:layout_height="%s"' % h
    root_id = lay.root_id
    if root_id and len(kids) == 1 and not is_group(root) and not isinstance(kids[0][1], tuple):
        root_id = kids[0][0]  # a binding's root that is no ViewGroup: the one id the code looks up is its own
        kids = []
    if root_id:
        attrs += ' android:id="%s"' % idref(root_id)
    lines = []
    wrap = False
    if len(kids) == 1 and not is_group(root) and not lay.root_id and not isinstance(kids[0][1], tuple):
        attrs += ' android:id="%s"' % idref(kids[0][0])  # the one view looked up is the root itself
        kids = []
    if kids and not is_group(root):
        print('warning: %s: root %s is no ViewGroup; %d views left out' % (lay.name, root, len(kids)), file=sys.stderr)
        kids = []
    if kids:
        if is_linear(root):
            attrs += ' android:orientation="vertical"'
        else:
            wrap = True
    grow = full and not any(t in SCROLLS for t in chain(root)) and not one_child(root)
    ind = '        ' if wrap else '    '
    inner = {k: [(v, u) for v, u in kids if v in NEST[k]] for k, _ in kids if k in NEST}
    nested = {v for vs in inner.values() for v, _ in vs}
    rows = rows_of([(v, u) for v, u in kids if v not in nested])
    nested |= {v for vs in rows.values() for v, _ in vs}
    for vid, t in [(v, u) for v, u in kids if v not in nested]:
        if vid in rows:
            lines += row_xml(ind, vid, t, rows[vid], lay.name)
            continue
        if isinstance(t, tuple):
            lines.append('%s<include layout="@layout/%s" android:id="%s"/>' % (ind, t[1], idref(vid)))
            continue
        vw, vh = 'match_parent', 'wrap_content'
        extra = ''
        if grow and t in GROWS:
            vh, extra = '0dp', ' android:layout_weight="1"'
        if any(c.endswith(('ImageView', 'ImageButton')) for c in chain(t)) and image_size(vid, lay.name):
            vw = vh = '%ddp' % image_size(vid, lay.name)
        if inner.get(vid):
            extra += ' android:orientation="vertical">' if is_linear(t) else '>'
        lines.append('%s<%s android:id="%s" android:layout_width="%s" android:layout_height="%s"%s%s'
                     % (ind, t, idref(vid), vw, vh, extra, '' if inner.get(vid) else '/>'))
        if inner.get(vid):
            lines += ['%s    <%s android:id="%s" android:layout_width="match_parent" android:layout_height="wrap_content"/>'
                      % (ind, u, idref(v)) for v, u in inner[vid]] + ['%s</%s>' % (ind, t)]
    out = ['<%s %s%s%s' % (root, A, attrs, '>' if kids else '/>')]
    if wrap:
        out.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="%s" '
                   'android:orientation="vertical">' % ('match_parent' if grow else 'wrap_content'))
    out += lines
    if wrap:
        out.append('    </LinearLayout>')
    if kids:
        out.append('</%s>' % root)
    return '\n'.join(out) + '\n'


def kept(rel):
    """A layout written by hand (its first line says `<!-- kept: why -->`) stays as it is."""
    p = os.path.join(ROOT, 'src/main', rel)
    return os.path.exists(p) and open(p, encoding='utf-8').readline().startswith('<!-- kept:')


for lay in LAYOUTS.values():
    if not kept('res/layout/%s.xml' % lay.name):
        write('res/layout/%s.xml' % lay.name, layout_xml(lay))
DEFINED_IDS = set()  # the ids the layouts as written define (a view left out defines none)
for f in os.listdir(os.path.join(RES, 'layout')):
    with open(os.path.join(RES, 'layout', f), encoding='utf-8') as fh:
        DEFINED_IDS |= set(re.findall(r'"@\+id/(\w+)"', fh.read()))

# ---------------------------------------------------------------------------------------------
# values


GENERATED_VALUES = {'ids', 'strings', 'colors', 'dimens', 'integers', 'bools', 'arrays', 'plurals', 'styles', 'attrs'}
OTHER_VALUES = set()  # names that hand-written values files in src/main/res/values already define
OTHER_STRINGS = {}  # their strings, as written (the language packs carry the same text)
for f in os.listdir(os.path.join(RES, 'values')) if os.path.isdir(os.path.join(RES, 'values')) else ():
    if f.endswith('.xml') and f[:-4] not in GENERATED_VALUES:
        with open(os.path.join(RES, 'values', f)) as fh:
            text = fh.read()
            OTHER_VALUES |= set(re.findall(r'<\w+[^>]*\bname="([^"]+)"', text))
            OTHER_STRINGS.update(re.findall(r'<string name="(\w+)"[^>]*>([^<]*)</string>', text))


def res_file(name, items):
    items = [i for i in items if re.search(r'name="([^"]+)"', i).group(1) not in OTHER_VALUES]
    write('res/values/%s.xml' % name, '<resources>\n%s</resources>\n' % ''.join('    %s\n' % i for i in items))


# ids no layout defines
res_file('ids', ['<item type="id" name="%s"/>' % i for i in sorted(REFS['id'] - DEFINED_IDS)])


# strings: the name read as words; arguments given where callers format them
def call_args(text, i):
    """Top-level arguments of the call whose '(' is at text[i] (a trailing comma ends none; quoted commas are text)."""
    depth, args, cur, q, esc = 0, [], '', None, False
    for j in range(i, min(len(text), i + 2000)):
        c = text[j]
        if q:  # inside a quoted literal or a // comment
            q = None if c == q and not esc else q
            esc = c == '\\' and not esc
            if q == '\n' or c == '\n':
                continue
        elif c in '"\'':
            q = c
        elif text.startswith('//', j):
            q = '\n'
            continue
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return [a for a in args + [cur.strip()] if a]
        elif c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
            continue
        if depth >= 1 and j > i:
            cur += c
    return []


FMT_ARGS = collections.Counter()
for text in SRC.values():
    for m in re.finditer(r'\b(getFormattedString|String\.format|getString|string|resString|getText|format|setI18nContent)'
                         r'\(\s*(?:(?!R\.string\.)[\w.]+\s*,\s*)?'
                         r'(?:getResString\(|getString\(|[\w.]*getString\()?R\.string\.(\w+)', text):
        name = m.group(2)
        args = call_args(text, text.index('(', m.start()))
        k = next((k for k, a in enumerate(args) if re.search(r'R\.string\.%s\b' % name, a)), len(args))
        rest = args[k + 1:]
        if rest == ['"%s"' % name]:
            rest = []  # ResourcesUtils.getString(R.string.x, "x"): the second argument is the language-pack key
        FMT_ARGS[name] = max(FMT_ARGS[name], len(rest))
    for m in re.finditer(r'R\.string\.(\w+)(?:\.getResString\(\)|\)\s*\)?)\s*\.(?:format|formatArgs)\(', text):
        FMT_ARGS[m.group(1)] = max(FMT_ARGS[m.group(1)], len(call_args(text, m.end() - 1)))
    # val intro = ...getString(R.string.x)... (the statement, to its next line as far in); String.format(intro, a, b)
    for m in re.finditer(r'\bString\.format\(\s*(?:[\w.]*Locale[\w.]*\s*,\s*)?(\w+)\s*,', text):
        n = len(call_args(text, text.index('(', m.start()))) - (2 if 'Locale' in m.group(0) else 1)
        for d in re.finditer(r'^([ \t]*)(?:val|var|String|final String)\s+%s\b[^=\n]*=[^\n]*\n((?:\1(?:[ \t]|\})[^\n]*\n)*)'
                             % m.group(1), text, re.M):
            for name in re.findall(r'R\.string\.(\w+)', d.group(0)):
                FMT_ARGS[name] = max(FMT_ARGS[name], n)


MIN_LEN = {}  # getString(R.string.x).subSequence(a, b): the text is cut there, so it is at least b long
for text in SRC.values():
    for m in re.finditer(r'R\.string\.(\w+)\)\s*\.(?:subSequence|substring)\(\s*\d+\s*,\s*(\d+)', text):
        MIN_LEN[m.group(1)] = max(MIN_LEN.get(m.group(1), 0), int(m.group(2)))


NUMBER_READ = r'\??\.(?:toInt|toLong|toDouble|toFloat|toBigDecimal|parseInt|parseLong|parseDouble)\w*\('
NUMERIC, SHOWN = set(), set()  # strings the code reads as numbers; strings it sets as a view's text
for text in SRC.values():
    NUMERIC.update(re.findall(r'R\.string\.(\w+)\s*\)?(?:\s*\.\s*getResString\(\))?\s*%s' % NUMBER_READ, text))
    NUMERIC.update(re.findall(r'(?:parseInt|parseLong|parseDouble|parseFloat)\(\s*[\w.]*\(\s*R\.string\.(\w+)', text))
    # a variable given a string resource and read as a number
    for var, name in re.findall(r'\b(\w+)\s*(?::\s*String\??\s*)?=\s*[\w.]*\(\s*R\.string\.(\w+)\s*\)(?=\s*;?\s*\n)', text):
        sources = re.findall(r'\b%s\s*(?::[^=\n]*)?=(?!=)([^\n]*)' % var, text)
        if all('R.string.' in x for x in sources) and re.search(
                r'\b%s%s|(?:parseInt|parseLong|parseDouble|parseFloat)\(\s*%s\s*\)' % (var, NUMBER_READ, var), text):
            NUMERIC.add(name)
    for view, name in re.findall(r'([^\n]*)(?:\.text\s*=|setText\()[^;\n]*?R\.string\.(\w+)', text):
        if 'url' not in view.lower():  # a label (a field that shows an address shows the address)
            SHOWN.add(name)


def string_text(name):
    w = words(name)
    n = FMT_ARGS.get(name, 0)
    if name in NUMERIC:  # a count, an amount or a time in minutes
        return '5' if any(x in ('time', 'minute', 'minutes', 'interval') for x in w) else '1'
    if 'url' in w and 'title' not in w and name not in SHOWN:  # an address the code opens or shares
        return 'https://www.app.example/' + '-'.join(x for x in w if x != 'url').lower() + ''.join(
            '/%%%d$s' % (k + 1) for k in range(n))
    if len(w) > 1 and w[0] in ('str', 'string', 'tv', 'txt', 'text', 'chat', 'ellenor'):
        w = w[1:]
    s = ' '.join(w)
    s = s[:1].upper() + s[1:]
    n = FMT_ARGS.get(name, 0)
    if n > 0:
        s += ': ' + ' '.join('%%%d$s' % (k + 1) for k in range(n))
    while len(s) < MIN_LEN.get(name, 0):
        s += ' placeholder'
    return s


res_file('strings', ['<string name="%s">%s</string>' % (n, escape(string_text(n))) for n in sorted(REFS['string'])])

# colours: from the words of the name (hex digits, colour words, alpha), else a distinct hue
NAMED = {'red': 'E53935', 'green': '43A047', 'blue': '1E88E5', 'orange': 'FB8C00', 'yellow': 'FDD835',
         'gray': '9E9E9E', 'grey': '9E9E9E', 'black': '212121', 'white': 'FFFFFF', 'purple': '8E24AA',
         'pink': 'D81B60', 'gold': 'FFB300', 'star': 'FFB300'}
ROLES = {'line': 'E0E0E0', 'bg': 'F5F5F5',
         'text': '333333', 'title': '212121', 'link': '1E88E5', 'shadow': '000000', 'transparent': None,
         'transparency': None, 'dark': '303030', 'light': 'EEEEEE'}


def hue_color(name):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0
    import colorsys
    r, g, b = colorsys.hsv_to_rgb(h, 0.55, 0.85)
    return '%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def color_value(name):
    w = [x.lower() for x in words(name)]
    if 'transparent' in w or 'transparency' in w:
        return '#00000000'
    rgb = None
    m = re.search(r'(?<![0-9A-Fa-f])([0-9A-Fa-f]{6})(?![0-9A-Fa-f])', name)
    if m and re.search(r'\d', m.group(1)):
        rgb = m.group(1).upper()
    for i, x in enumerate(w):
        if rgb:
            break
        if x in ('gray', 'grey') and i + 1 < len(w) and re.fullmatch(r'[0-9a-f]{2}', w[i + 1]):
            rgb = w[i + 1].upper() * 3
    for table in (NAMED, ROLES):
        for x in w:
            if not rgb and table.get(x):
                rgb = table[x]
    if not rgb:
        rgb = hue_color(name)
    if any(x in ('press', 'pressed', 'dark') for x in w) and rgb not in ('212121',):
        rgb = ''.join('%02X' % (int(rgb[k:k + 2], 16) * 3 // 4) for k in (0, 2, 4))
    if any(x in ('un', 'disable', 'disabled', 'not') for x in w):
        rgb = ''.join('%02X' % ((int(rgb[k:k + 2], 16) + 255) // 2) for k in (0, 2, 4))
    alpha = None
    for i, x in enumerate(w):
        if x == 'alpha' and i > 0 and w[i - 1].isdigit():
            alpha = int(w[i - 1])
        elif x.startswith('alp') and x[3:].isdigit():
            alpha = int(x[3:])
    if alpha is None and len(w) > 1 and w[-1].isdigit() and 5 <= int(w[-1]) <= 95 and w[-2] in NAMED and not m:
        alpha = int(w[-1])
    return '#%s%s' % ('%02X' % (alpha * 255 // 100) if alpha is not None else '', rgb)


res_file('colors', ['<color name="%s">%s</color>' % (n, color_value(n)) for n in sorted(REFS['color'])])


def dimen_value(name):
    m = re.search(r'textSize(\d+)$', name)
    if m:
        return m.group(1) + 'sp'
    if 'toolbarHeight' in name:
        return '48dp'
    return '8dp'


res_file('dimens', ['<dimen name="%s">%s</dimen>' % (n, dimen_value(n)) for n in sorted(REFS['dimen'])])
for t in ('integer', 'bool'):
    if REFS[t]:
        res_file(t + 's', ['<%s name="%s">%s</%s>' % (t, n, '1' if t == 'integer' else 'true', t) for n in sorted(REFS[t])])
if REFS['array']:
    res_file('arrays', ['<string-array name="%s"><item>%s</item></string-array>' % (n, string_text(n))
                        for n in sorted(REFS['array'])])
if REFS['plurals']:
    res_file('plurals', ['<plurals name="%s"><item quantity="one">%%d %s</item><item quantity="other">%%d %s</item>'
                         '</plurals>' % (n, string_text(n), string_text(n)) for n in sorted(REFS['plurals'])])

# ---------------------------------------------------------------------------------------------
# art: small placeholder PNGs in a colour read from the name (states told apart), selectors and
# frame animations as XML


def png(w, h, pixel):
    """A w x h RGBA PNG; pixel(x, y) gives (r, g, b, a)."""
    raw = b''.join(b'\0' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def rgba(hexcol):
    h = hexcol.lstrip('#')
    a = int(h[:2], 16) if len(h) == 8 else 255
    h = h[-6:]
    return (int(h[0:2], 16), int(h[2:4], 16), int(h[4:6], 16), a)


def art_color(name):
    w = [x.lower() for x in words(name)]
    c = color_value(name)
    if any(x in ('nor', 'off', 'unpress', 'unchoose', 'unselect', 'normal') for x in w):
        c = '#' + ''.join('%02X' % ((int(c[-6:][k:k + 2], 16) + 255 * 2) // 3) for k in (0, 2, 4))
    return rgba(c)


LIGHT_FILLS = {'success': '#C8E6C9', 'error': '#FFDDE0'}


def placeholder(name, size=24):
    w = words(name.lower())
    col = art_color(name)
    if w[0] in ('bg', 'shape', 'fl', 'im') or 'bg' in w:  # backgrounds: a filled rectangle
        if ('text' in w or 'title' in w) and 'press' not in w:  # under dark text: a light fill, tinted by its state
            col = rgba(next((LIGHT_FILLS[x] for x in w if x in LIGHT_FILLS), '#EEEEEE'))
        return png(size * 2, size, lambda x, y: col)
    r = size / 2.0
    return png(size, size, lambda x, y: col if (x + .5 - r) ** 2 + (y + .5 - r) ** 2 <= r * r else (0, 0, 0, 0))


def shape_xml(col, size=24):
    return ('<shape xmlns:android="http://schemas.android.com/apk/res/android"><solid android:color="#%02X%02X%02X%02X"/>'
            '<size android:width="%ddp" android:height="%ddp"/></shape>' % (col[3], col[0], col[1], col[2], size, size))


for n in sorted(REFS['drawable'] | {'flag_' + c[4].lower() for c in []}):
    w = words(n.lower())
    if 'anim' in w:  # AnimationDrawable: frames of three shades
        col = art_color(n)
        frames = ''.join('<item android:duration="200">%s</item>' % shape_xml(
            tuple(int(v * f) for v in col[:3]) + (255,)).replace(' xmlns:android="http://schemas.android.com/apk/res/android"', '')
            for f in (1.0, 0.8, 0.6))
        write('res/drawable/%s.xml' % n, '<animation-list %s>%s</animation-list>\n' % (A, frames))
    elif w[0] == 'selector':
        col = art_color(n)
        grey = (189, 189, 189, 255)
        items = ''.join('<item android:%s="true">%s</item>' % (st, shape_xml(col).replace(' ' + A, ''))
                        for st in ('state_pressed', 'state_selected', 'state_checked'))
        write('res/drawable/%s.xml' % n, '<selector %s>%s<item>%s</item></selector>\n' % (A, items, shape_xml(grey).replace(' ' + A, '')))
    else:
        write('res/drawable/%s.png' % n, placeholder(n), binary=True)
for n in sorted(REFS['mipmap']):
    write('res/mipmap/%s.png' % n, placeholder(n, 48), binary=True)

# ---------------------------------------------------------------------------------------------
# assets: the country list and its flags


COUNTRIES = [  # code, en, zh, tw, locale
    (1, 'United States', '美国', '美國', 'US'), (44, 'United Kingdom', '英国', '英國', 'GB'),
    (60, 'Malaysia', '马来西亚', '馬來西亞', 'MY'), (61, 'Australia', '澳大利亚', '澳大利亞', 'AU'),
    (62, 'Indonesia', '印度尼西亚', '印度尼西亞', 'ID'), (63, 'Philippines', '菲律宾', '菲律賓', 'PH'),
    (65, 'Singapore', '新加坡', '新加坡', 'SG'), (66, 'Thailand', '泰国', '泰國', 'TH'),
    (81, 'Japan', '日本', '日本', 'JP'), (82, 'South Korea', '韩国', '韓國', 'KR'),
    (84, 'Vietnam', '越南', '越南', 'VN'), (86, 'China', '中国', '中國', 'CN'),
    (91, 'India', '印度', '印度', 'IN'), (852, 'Hong Kong', '香港', '香港', 'HK'),
    (853, 'Macau', '澳门', '澳門', 'MO'), (886, 'Taiwan', '台湾', '台灣', 'TW')]
import json
write('assets/code.json', json.dumps([{'code': c, 'en': en, 'zh': zh, 'tw': tw, 'locale': loc, 'translate': en}
                                      for c, en, zh, tw, loc in COUNTRIES], ensure_ascii=False, indent=1) + '\n')
for c, en, _, _, loc in COUNTRIES:  # three stripes in colours of the country's own hash
    n = 'flag_' + loc.lower()
    cols = [rgba('#' + hue_color(n + str(k))) for k in range(3)]
    write('res/drawable/%s.png' % n, png(30, 20, lambda x, y: cols[y * 3 // 20]), binary=True)

# ---------------------------------------------------------------------------------------------
# styles and themes (MaterialComponents from the material AAR)

STYLES = {
    'AppTheme': ('Theme.MaterialComponents.Light.NoActionBar', {
        'colorPrimary': '@color/colorPrimaryBlue', 'colorPrimaryDark': '@color/colorPrimaryBlue',
        'colorAccent': '@color/colorPrimaryOrange', 'android:windowBackground': '@color/white'}),
    'AppTheme.Translucent': (None, {
        'android:windowIsTranslucent': 'true', 'android:windowBackground': '@android:color/transparent'}),
    'SimpleDialog': ('Theme.MaterialComponents.Light.Dialog', {
        'android:windowNoTitle': 'true', 'android:windowBackground': '@android:color/transparent',
        'android:backgroundDimEnabled': 'true'}),
    'LoadingDialog': ('SimpleDialog', {'android:backgroundDimEnabled': 'false'}),
    'chat_LoadingDialog': ('LoadingDialog', {}),
    'BottomDialog': (None, {'android:windowEnterAnimation': '@anim/slide_bottom_in',
                            'android:windowExitAnimation': '@anim/slide_bottom_out'}),
    'TransparentBottomSheetStyle': ('Theme.MaterialComponents.Light.BottomSheetDialog', {
        'bottomSheetStyle': '@style/TransparentBottomSheet'}),
    'TransparentBottomSheet': ('Widget.MaterialComponents.BottomSheet.Modal', {
        'android:background': '@android:color/transparent', 'backgroundTint': '@android:color/transparent'}),
    'picture_default_style': ('AppTheme', {}),
}
missing = REFS['style'] - set(STYLES)
for n in missing:
    STYLES[n] = ('AppTheme', {})
items = []
for n, (parent, its) in sorted(STYLES.items()):
    items.append('<style name="%s"%s>%s</style>' % (n, ' parent="%s"' % parent if parent else '', ''.join(
        '<item name="%s">%s</item>' % kv for kv in its.items())))
res_file('styles', items)

# ---------------------------------------------------------------------------------------------
# anims

ANIMS = {
    'alpha_none': '<alpha %s android:duration="300" android:fromAlpha="1" android:toAlpha="1"/>',
    'screen_zoom_in': '<scale %s android:duration="300" android:fromXScale="0.9" android:toXScale="1" android:fromYScale="0.9" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%"/>',
    'screen_zoom_out': '<alpha %s android:duration="300" android:fromAlpha="1" android:toAlpha="0"/>',
    'slide_right_out': '<translate %s android:duration="300" android:fromXDelta="0" android:toXDelta="100%%p"/>',
    'slide_bottom_in': '<translate %s android:duration="250" android:fromYDelta="100%%p" android:toYDelta="0"/>',
    'slide_bottom_out': '<translate %s android:duration="250" android:fromYDelta="0" android:toYDelta="100%%p"/>',
    'chat_page_in': '<translate %s android:duration="300" android:fromXDelta="100%%p" android:toXDelta="0"/>',
    'chat_splash_out': '<alpha %s android:duration="300" android:fromAlpha="1" android:toAlpha="0"/>',
    'horizontal_transition_target_phone': '<rotate %s android:duration="800" android:fromDegrees="0" android:toDegrees="90" android:pivotX="50%%" android:pivotY="50%%"/>',
    'horizontal_transition_alpha_phone': '<alpha %s android:duration="800" android:fromAlpha="1" android:toAlpha="0"/>',
    'horizontal_transition_arrow': '<translate %s android:duration="800" android:fromXDelta="0" android:toXDelta="20%%"/>',
}
for n in sorted(REFS['anim'] | {'slide_bottom_in', 'slide_bottom_out'}):
    write('res/anim/%s.xml' % n, (ANIMS.get(n) or ANIMS['alpha_none']) % A + '\n')

# ---------------------------------------------------------------------------------------------
# menus: the items their screens find or handle

MENU_ITEMS = collections.defaultdict(collections.OrderedDict)
for path, text in SRC.items():
    menus = re.findall(r'R\.menu\.(\w+)', text)
    if not menus:
        continue
    regions = ''
    for m in re.finditer(r'\b(onCreateOptionsMenu|onOptionsItemSelected|onPrepareOptionsMenu|setOnMenuItemClickListener)\b[^{]*\{', text):
        regions += block(text, m.end() - 1)
    ids = re.findall(r'R\.(?:id|ViewIds)\.(\w+)', regions)
    for mn in menus:
        for vid in ids:
            action = bool(re.search(r'findItem\(R\.\w+\.%s\)\s*\??\.\s*(actionView|getActionView)' % vid, text))
            MENU_ITEMS[mn][vid] = MENU_ITEMS[mn].get(vid) or action
for n in sorted(REFS['menu']):
    if kept('res/menu/%s.xml' % n):  # a hand-kept menu stays as it is, as layouts do
        continue
    its = []
    for vid, action in MENU_ITEMS[n].items():
        title = ' '.join(w for w in words(vid) if w not in ('item', 'menu')).capitalize() or vid
        its.append('    <item android:id="@+id/%s" android:title="%s" app:showAsAction="always"%s/>'
                   % (vid, escape(title), ' app:actionLayout="@layout/%s"' % n if action else ''))
        if action and n not in LAYOUTS:
            write('res/layout/%s.xml' % n, '<TextView %s android:layout_width="wrap_content" '
                  'android:layout_height="wrap_content" android:padding="12dp" android:text="%s"/>\n' % (A, escape(title)))
    write('res/menu/%s.xml' % n, '<menu %s xmlns:app="http://schemas.android.com/apk/res-auto">\n%s</menu>\n'
          % (A, ''.join(i + '\n' for i in its)))

# ---------------------------------------------------------------------------------------------
# attrs: the styleables custom views read (by name, or by index in declaration order)

GETTER_FORMAT = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
                 'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
                 'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
                 'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string',
                 'getNonResourceString': 'string', 'getResourceId': 'reference', 'getDrawable': 'reference',
                 'getTextArray': 'reference', 'getFraction': 'fraction'}
STYLEABLE = collections.defaultdict(dict)  # styleable -> {attr or index: set(formats)}
for path, text in SRC.items():
    for st, attr in re.findall(r'R\.styleable\.([A-Za-z0-9]+)_(\w+)', text):
        fm = re.findall(r'\b(get\w+)\(\s*R\.styleable\.%s_%s\b' % (st, attr), text)
        STYLEABLE[st].setdefault(attr, set()).update(GETTER_FORMAT.get(g, 'reference') for g in fm)
    for m in re.finditer(r'(\w+)\s*=\s*[\w.()]*?obtainStyledAttributes\([^;\n]*?R\.styleable\.(\w+)\b', text):
        var, st = m.groups()
        STYLEABLE.setdefault(st, {})
        for g, idx in re.findall(r'\b%s\.(get\w+|hasValue)\(\s*(\d+)\s*[,)]' % var, text):
            STYLEABLE[st].setdefault(int(idx), set()).update({GETTER_FORMAT[g]} if g in GETTER_FORMAT else set())
for st in REFS['styleable']:
    if '_' not in st:
        STYLEABLE.setdefault(st, {})


def lower_first(s):
    return s[:1].lower() + s[1:]


items = []
for st in sorted(STYLEABLE):
    named = {k: v for k, v in STYLEABLE[st].items() if isinstance(k, str)}
    android = sorted(k for k in named if k.startswith('android_'))
    own = sorted(k for k in named if not k.startswith('android_'))
    indexed = {k: v for k, v in STYLEABLE[st].items() if isinstance(k, int)}
    total = max([len(android) + len(own)] + [k + 1 for k in indexed])
    # index i of the styleable is the i-th attr in declaration order (android: attrs first)
    slots = ['android:' + k[8:] for k in android] + own
    fillers = total - len(slots)
    names = sorted(own + ['%sAttr%02d' % (lower_first(st), i) for i in range(fillers)])
    slots = ['android:' + k[8:] for k in android] + names
    lines = []
    for i, a in enumerate(slots):
        if a.startswith('android:'):
            lines.append('<attr name="%s"/>' % a)
            continue
        fm = named.get(a) or indexed.get(i) or {'reference'}
        if 'reference' in fm and len(fm) > 1:
            fm = fm - {'reference'} | {'reference'}
        lines.append('<attr name="%s" format="%s"/>' % (a, '|'.join(sorted(fm))))
    items.append('<declare-styleable name="%s">%s</declare-styleable>' % (st, ''.join(lines)))
res_file('attrs', items)

# ---------------------------------------------------------------------------------------------
# assets: fonts, language packs, Adjust event tokens

import shutil
FONTS = {'DIN-Bold.ttf': 'DejaVuSans-Bold.ttf', 'DIN-Medium.ttf': 'DejaVuSansCondensed-Bold.ttf',
         'DIN-Regular.ttf': 'DejaVuSans.ttf'}
for dst, src in FONTS.items():
    s = os.path.join('/usr/share/fonts/truetype/dejavu', src)
    if os.path.exists(s):
        os.makedirs(os.path.join(ASSETS, 'fonts'), exist_ok=True)
        shutil.copyfile(s, os.path.join(ASSETS, 'fonts', dst))
    else:
        print('warning: %s missing (apt-get install fonts-dejavu-core)' % s, file=sys.stderr)


def i18n_names(path):
    return re.findall(r'R\.string\.(\w+)\s+to\s+"', SRC[path])


for lang in ('en', 'zh', 'vi', 'in'):
    data = {n: unescape(OTHER_STRINGS[n]) if n in OTHER_STRINGS else string_text(n)
            for n in i18n_names('com/ellenor/ui/i18n/I18nMap.kt')}
    write('assets/ellenor_%s.json' % lang, json.dumps({'version': '1', 'data': data}, indent=1) + '\n')
for lang in ('en_us', 'zh_tw', 'in_id', 'vi_vn'):
    data = {n: unescape(OTHER_STRINGS[n]) if n in OTHER_STRINGS else string_text(n)
            for n in i18n_names('com/lib/turms/ui/i18n/I18nMap.kt')}
    write('assets/chat_%s.json' % lang, json.dumps({'version': '1', 'data': data}, indent=1) + '\n')

events = set()
for text in SRC.values():
    events |= set(re.findall(r'logEvent2\(\s*"([^"]+)"', text))
events.add('recharge_success')
write('assets/adjust.properties', '# Adjust event tokens by event name\n' + ''.join(
    '%s=%s\n' % (e, hashlib.md5(e.encode()).hexdigest()[:6]) for e in sorted(events)))
