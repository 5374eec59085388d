#!/usr/bin/env python3
"""Shows the compile errors of some left-out files against what is in the build now.
usage: python3 build/check.py <worktree-root> <path under src/main/java> ...
(a path may be a folder: all its .java/.kt files). Needs `mvn -B -q process-sources` run once.
Compiles the files in the build (per build/left-out.txt) plus the given ones; prints only the given files' errors."""
import os, subprocess, sys, re
from toolpaths import COMPOSE_PLUGIN, KOTLINC_CP, library_classpath

root = os.path.abspath(sys.argv[1]); src = os.path.join(root, 'src/main/java')
want = []
for a in sys.argv[2:]:
    p = os.path.join(src, a)
    if os.path.isdir(p):
        want += [os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(p) for f in fs if f.endswith(('.java', '.kt'))]
    else: want.append(a)
lo = {l.split('\t')[0] for l in open(os.path.join(root, 'build/left-out.txt')) if l.strip() and not l.startswith('#')}
allf = [os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.java', '.kt'))]
keep = [p for p in allf if p not in lo or p in want]
cp = library_classpath(root)
gen = os.path.join(root, 'target/generated-sources/aapt')
gens = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
work = os.path.join(root, 'target/check'); os.makedirs(work, exist_ok=True)
out = ''
kts = [p for p in keep if p.endswith('.kt')]
kout = os.path.join(work, 'kout')
if any(w.endswith('.kt') for w in want) or kts:
    r = subprocess.run(['java', '-Xmx4g', '-Xss16m', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + COMPOSE_PLUGIN, '-classpath', ':'.join(cp), '-d', kout]
                       + [os.path.join(src, p) for p in keep] + [gen], capture_output=True, text=True)
    out += r.stdout + r.stderr
args = os.path.join(work, 'args')
open(args, 'w').write('\n'.join([os.path.join(src, p) for p in keep if p.endswith('.java')] + gens))
r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-d', os.path.join(work, 'jout'),
                    '-cp', ':'.join(cp + [kout]), '@' + args], capture_output=True, text=True)
out += r.stderr
show = False; n = 0
for l in out.splitlines():
    m = re.match(r'^(\S+?\.(?:java|kt)):\d+', l)
    if m:
        rel = os.path.relpath(os.path.realpath(m.group(1)), src) if m.group(1).startswith('/') else m.group(1)
        show = rel in want or any(rel.endswith(w) for w in want)
        if show and ' error' in l: n += 1
    if show: print(l)
print(f'{n} errors in the given files')
