#!/usr/bin/env python3
"""Lists every R.<type>.<name> that the sources use through the app's R (com.ixretec.R, and the packages that
share it through --extra-packages: biz.i20.fire_android, biz.i20.bottomsheetdialogmenu,
com.pelnelor.exoplayerdelegate) and checks that the R.java aapt generated declares each one.

usage: .ci/check-rrefs.py [--skip-types layout,...]   (run after `mvn compile`; exit 1 when something is missing)
"""
import os, re, sys

ROOTS = ['src/main/java', 'stubs']
RJAVA = 'target/generated-sources/aapt/com/ixretec/R.java'
APP_R = {'com.ixretec', 'biz.i20.fire_android', 'biz.i20.bottomsheetdialogmenu', 'com.pelnelor.exoplayerdelegate'}
TYPES = ('string|plurals|color|dimen|drawable|style|array|integer|bool|menu|anim|animator|raw|font|mipmap|xml|id|'
         'styleable|attr|layout|fraction|interpolator|transition')
REF = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*)R\.(' + TYPES + r')\.(\w+)')
# string and char literals are kept, comments dropped
TOKEN = re.compile(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'|/\*(?:.|\n)*?\*/|//[^\n]*')

skip = set()
if '--skip-types' in sys.argv:
    skip = set(sys.argv[sys.argv.index('--skip-types') + 1].split(','))

used = {}
for root in ROOTS:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(d, f)
            src = open(path, encoding='utf-8', errors='replace').read()
            code = TOKEN.sub(lambda m: '\n' * m.group(0).count('\n') if m.group(0).startswith('/') else m.group(0), src)
            pkg = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
            imported = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', code, re.M)
            bare = imported[0] if imported else (pkg.group(1) if pkg else '')
            for m in REF.finditer(code):
                owner = m.group(1).rstrip('.') or bare
                if owner in APP_R and m.group(2) not in skip:
                    used.setdefault(m.group(2) + '.' + m.group(3), path)

declared = set()
rjava = open(RJAVA).read()
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
    for name in re.findall(r'public static (?:final )?int(?:\[\])? (\w+)\s*=', cls.group(2)):
        declared.add(cls.group(1) + '.' + name)

missing = sorted(k for k in used if k not in declared)
for k in missing:
    print('MISSING R.%s (%s)' % (k, used[k]))
print('%d names used through the app R, %d missing%s' % (len(used), len(missing),
      ' (types skipped: %s)' % ','.join(sorted(skip)) if skip else ''))
sys.exit(1 if missing else 0)
