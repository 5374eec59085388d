#!/usr/bin/env python3
"""aapt v1 knows no aapt2 <macro>: inlines every @macro/<name> of an AAR's res folder and drops the definitions."""
import os, re, sys
res = sys.argv[1]
paths = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'[ \t]*<macro name="([^"]+)">([^<]*)</macro>\n?')
defs = {}
for p in paths:
    defs.update(macro.findall(open(p, encoding='utf-8').read()))
if defs:
    for p in paths:
        t = open(p, encoding='utf-8').read()
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: defs[m.group(1)], macro.sub('', t))
        if n != t:
            open(p, 'w', encoding='utf-8').write(n)
