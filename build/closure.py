#!/usr/bin/env python3
"""Recomputes build/left-out.txt for a work tree: the largest set of src/main/java files that compiles.

usage: python3 build/closure.py <worktree-root> [--dry]
Needs `mvn -B -q process-sources` run once in the tree (AAR classes in target/classes, R.java in
target/generated-sources/aapt). Hand-written entries of build/left-out.txt (reason NOT starting with "missing:",
"error:" or "Kotlin:") are kept as forced exclusions; automatic entries are recomputed:
loop { kotlinc over the kept .kt + .java -> drop .kt files with errors; javac -> drop .java files with errors }.
Writes <root>/target/closure/{javac,kotlinc}.log with the last errors."""
import collections, os, re, shutil, subprocess, sys
from toolpaths import COMPOSE_PLUGIN, KOTLINC_CP, library_classpath


root = os.path.abspath(sys.argv[1]); dry = '--dry' in sys.argv
src = os.path.join(root, 'src/main/java'); work = os.path.join(root, 'target/closure')
os.makedirs(work, exist_ok=True)
cp = library_classpath(root)
gen = os.path.join(root, 'target/generated-sources/aapt')
gens = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
allf = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.java', '.kt')))
lo = os.path.join(root, 'build/left-out.txt')
header, forced = [], {}
for line in open(lo, encoding='utf-8'):
    line = line.rstrip('\n')
    if not line or line.startswith('#'):
        header.append(line); continue
    p, _, r = line.partition('\t')
    if not r.startswith(('missing:', 'error:', 'Kotlin:')):
        forced[p] = r
excl = {}
def summarize(msgs):
    syms, other = [], []
    for m in msgs:
        s = re.search(r'\[(?:class|variable|method|interface|static|package) ([^\]\(]+)', m) or re.search(r"unresolved reference '([^']+)'", m)
        if s:
            if s.group(1) not in syms: syms.append(s.group(1))
        elif m not in other: other.append(m)
    if syms: return 'missing: ' + ', '.join(syms[:6]) + (' …' if len(syms) > 6 else '')
    return 'error: ' + other[0][:120]
def parse(out, kind):
    errs = collections.defaultdict(list); lines = out.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'^(\S+?\.(?:java|kt)):\d+(?::\d+)?: error: (.*)$', l)
        if not m: continue
        f = os.path.realpath(m.group(1)); msg = m.group(2)
        for j in range(i + 1, min(i + 6, len(lines))):
            if lines[j].strip().startswith('symbol:'):
                msg += ' [' + lines[j].strip()[7:].strip() + ']'; break
        if f.startswith(src + '/'): errs[os.path.relpath(f, src)].append(msg)
    return errs
it = 0
while True:
    it += 1
    keep = [p for p in allf if p not in forced and p not in excl]
    inc = os.path.join(work, 'src'); shutil.rmtree(inc, ignore_errors=True)
    for p in keep:
        d = os.path.join(inc, p); os.makedirs(os.path.dirname(d), exist_ok=True); os.symlink(os.path.join(src, p), d)
    kts = [p for p in keep if p.endswith('.kt')]
    kout = os.path.join(work, 'kout'); shutil.rmtree(kout, ignore_errors=True)
    changed = False
    if kts:
        r = subprocess.run(['java', '-Xmx4g', '-Xss16m', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-jvm-target', '17',
                            '-no-stdlib', '-no-reflect', '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + COMPOSE_PLUGIN, '-classpath', ':'.join(cp),
                            '-d', kout, inc, gen], capture_output=True, text=True)
        open(os.path.join(work, 'kotlinc.log'), 'w').write(r.stdout + r.stderr)
        errs = parse(r.stdout + r.stderr, 'kt')
        bad = {p: e for p, e in errs.items() if p.endswith('.kt')}
        print(f'iter {it}: kotlinc {len(kts)} kt, {len(bad)} with errors, rc={r.returncode}', flush=True)
        if bad:
            for p, e in bad.items(): excl[p] = 'Kotlin: ' + summarize(e)[0:1].lower() + summarize(e)[1:] if False else summarize(e)
            continue
        if r.returncode != 0:
            print((r.stdout + r.stderr)[-2000:]); sys.exit(1)
    javas = [os.path.join(inc, p) for p in keep if p.endswith('.java')]
    open(os.path.join(work, 'args'), 'w').write('\n'.join(javas + gens))
    jout = os.path.join(work, 'jout'); shutil.rmtree(jout, ignore_errors=True)
    r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-d', jout,
                        '-cp', ':'.join(cp + [kout]), '@' + os.path.join(work, 'args')], capture_output=True, text=True)
    open(os.path.join(work, 'javac.log'), 'w').write(r.stderr)
    errs = parse(r.stderr, 'java')
    print(f'iter {it}: javac {len(javas)} java, {len(errs)} with errors, rc={r.returncode}', flush=True)
    if not errs:
        if r.returncode != 0:
            print(r.stderr[-2000:]); sys.exit(1)
        break
    for p, e in errs.items(): excl[p] = summarize(e)
rows = dict(forced); rows.update(excl)
print(f'in the build: {len(allf) - len(rows)} of {len(allf)} files; left out: {len(rows)} ({len(forced)} by hand)')
if not dry:
    with open(lo, 'w', encoding='utf-8') as f:
        for h in header: f.write(h + '\n')
        for p in sorted(rows): f.write(p + '\t' + rows[p] + '\n')
